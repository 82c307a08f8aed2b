package app.task.create;

import android.content.DialogInterface;

import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.StorageType;
import com.bravofen.taskware.data.res.task.TaskAttachmentsMedia;

import app.network.RestApiClient;

import java.io.File;

/**
 * Confirms deletion of one media slot: the device file goes first, then the server copy.
 */
public final class DeleteMediaClickListener implements DialogInterface.OnClickListener {
    public final AttachmentsFragment fragment;
    public final TaskAttachmentsMedia[] medias;
    public final Integer position;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        File file = medias[position].getPathDevice() == null ? null : new File(medias[position].getPathDevice());
        // The loading indicator and the server delete happen when the media is on the server only
        // (an attachment of an existing task) or its device file existed and was deleted.
        // Otherwise the click does nothing.
        if (file == null || (file.exists() && file.delete())) {
            ((MenuActivity) fragment.listener).showLoading();
            // A task without an id sends an empty task id.
            String taskId = fragment.taskData.getId() == null ? "" : fragment.taskData.getId();
            new RestApiClient("https://task-server.example/")
                    .deleteFile(medias[position].getPathServer(), taskId, StorageType.TASK_ATTACHMENT,
                            new AttachmentDeleteCallback(fragment, medias, position));
        }
    }

    public DeleteMediaClickListener(AttachmentsFragment fragment, TaskAttachmentsMedia[] medias, Integer position) {
        this.fragment = fragment;
        this.medias = medias;
        this.position = position;
    }
}
