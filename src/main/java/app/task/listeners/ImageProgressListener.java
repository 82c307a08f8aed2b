package app.task.listeners;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;
import com.bravofen.taskware.databinding.ActivityImageOrVideoRequestBinding;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

public final class ImageProgressListener implements OnProgressListener<UploadTask.TaskSnapshot> {
    public final ImageOrVideoRequestActivity activity;

    @Override
    public final void onProgress(UploadTask.TaskSnapshot snapshot) {
        // The upload fills the progress circle up to 80%
        double progress = snapshot.getBytesTransferred() * 80.0 / snapshot.getTotalByteCount();
        ((ActivityImageOrVideoRequestBinding) this.activity.binding).circleView.setValueAnimated((float) progress, this.activity.progressDuration);
    }

    public ImageProgressListener(ImageOrVideoRequestActivity imageOrVideoRequestActivity) {
        this.activity = imageOrVideoRequestActivity;
    }
}
