/*
 * The camera option of the photo chooser. It marks the pending attachment as an image and creates
 * a new image file as the shared current file. It then opens the app's camera screen in picture
 * mode, with useFacingSwitch off and PhotoCaptureCallback as its listener.
 */
package app.incident.attachment;

import android.content.Intent;
import android.view.View;

import com.bravofen.taskware.activity.custom.CameraActivity;
import com.bravofen.taskware.data.enums.IncidentContentType;

import app.taskware.util.AppUtil;
import com.otaliastudios.cameraview.controls.Mode;

public final class TakePhotoClickListener implements View.OnClickListener {
    public final CreateIncidentAttachmentsFragment fragment;

    public TakePhotoClickListener(CreateIncidentAttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CreateIncidentAttachmentsFragment.contentType = IncidentContentType.Image;
        CreateIncidentAttachmentsFragment.currentFile = AppUtil.createImageFile(fragment.listener);

        // The camera screen is set up through static fields, so all of them must be assigned
        // before startActivity.
        CameraActivity.captureMode = Mode.PICTURE;
        CameraActivity.outputFile = CreateIncidentAttachmentsFragment.currentFile;
        CameraActivity.useFacingSwitch = false;
        CameraActivity.listener = new PhotoCaptureCallback(fragment);
        fragment.startActivity(new Intent(fragment.listener, CameraActivity.class));
    }
}
