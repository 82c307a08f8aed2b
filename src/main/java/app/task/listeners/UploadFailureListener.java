/*
 * On a failed upload, shows an error dialog that names image or video by the current request's
 * type, with ImageRequestDismissListener on its button.
 */
package app.task.listeners;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;
import com.bravofen.taskware.data.enums.notification.NotificationMediaType;
import com.bravofen.taskware.utils.commons.DialogUtil;

public final class UploadFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final ImageOrVideoRequestActivity activity;

    @Override
    public final void onFailure(Exception e) {
        // Any type other than Image gets the video message; the exception's details are not shown.
        DialogUtil.showError(this.activity,
                ImageOrVideoRequestActivity.currentRequest.getType() == NotificationMediaType.Image ? R.string.failed_to_send_image
                : R.string.failed_to_send_video, new ImageRequestDismissListener(this.activity));
    }

    public UploadFailureListener(ImageOrVideoRequestActivity imageOrVideoRequestActivity) {
        this.activity = imageOrVideoRequestActivity;
    }
}
