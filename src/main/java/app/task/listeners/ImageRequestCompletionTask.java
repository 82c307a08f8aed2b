/*
 * Cleans up after a request is sent: it deletes the captured media file, the compressed video for
 * video requests and the given file if present, then either shows a success dialog or finishes the
 * activity.
 */
package app.task.listeners;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;
import com.bravofen.taskware.data.enums.notification.NotificationMediaType;
import com.bravofen.taskware.utils.commons.DialogUtil;

import java.io.File;

public final class ImageRequestCompletionTask implements Runnable {
    public final ImageOrVideoRequestActivity activity;
    public final File file;

    @Override
    public final void run() {
        if (this.activity.mediaFile.delete()) {
            this.activity.getClass().getSimpleName();
        }
        // Stays false for image requests or when no compressed video was made, so only a real
        // video deletion counts.
        boolean deleted = false;
        if (ImageOrVideoRequestActivity.currentRequest.getType() == NotificationMediaType.Video) {
            File videoFile = this.activity.compressedVideoFile;
            if (videoFile != null) {
                deleted = videoFile.delete();
            }
        }
        if (deleted) {
            this.activity.getClass().getSimpleName();
        }
        if (this.file.exists() && this.file.delete()) {
            this.activity.getClass().getSimpleName();
        }
        // A dialog is shown only while the window has focus; otherwise the activity finishes
        // straight away. Any type other than Image shows the video message.
        if (this.activity.hasWindowFocus()) {
            DialogUtil.showSuccessful(this.activity,
                    ImageOrVideoRequestActivity.currentRequest.getType() == NotificationMediaType.Image ? R.string.image_sent
                    : R.string.video_sent, new ImageRequestFinishListener(this.activity));
        } else {
            this.activity.finish();
        }
    }

    public ImageRequestCompletionTask(ImageOrVideoRequestActivity imageOrVideoRequestActivity, File file) {
        this.activity = imageOrVideoRequestActivity;
        this.file = file;
    }
}
