/*
 * Runs when the user confirms deleting an attachment. It deletes the file from the device and,
 * only if that succeeds, shows the loading indicator and asks the server to delete its copy. The
 * result goes to DeleteMediaCallback with the same array and position.
 */
package app.incident.attachment;

import android.content.DialogInterface;

import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.StorageType;
import com.bravofen.taskware.data.res.incident.IncidentMedia;

import java.io.File;

import app.network.RestApiClient;

public final class DeleteMediaConfirmListener implements DialogInterface.OnClickListener {
    public final CreateIncidentAttachmentsFragment fragment;
    public final IncidentMedia[] mediaList;
    public final Integer position;

    public DeleteMediaConfirmListener(CreateIncidentAttachmentsFragment fragment, IncidentMedia[] mediaList, Integer position) {
        this.fragment = fragment;
        this.mediaList = mediaList;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File deletedFile = new File(mediaList[position].getPathDevice());

        // the server copy is only removed once the local file is gone
        if (deletedFile.exists()) {
            // If the local file is missing or cannot be deleted, nothing else happens. No request
            // is sent and no loading indicator appears, so there is nothing left for the callback
            // to hide.
            if (deletedFile.delete()) {
                MenuActivity.class.cast(fragment.listener).showLoading();
                RestApiClient restApi = new RestApiClient("https://task-server.example/");
                restApi.deleteFile(mediaList[position].getPathServer(), "",
                        StorageType.INCIDENT_ATTACHMENT, new DeleteMediaCallback(fragment, mediaList, position));
            }
        }
    }
}
