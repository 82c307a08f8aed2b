package app.task.listeners;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;
import com.bravofen.taskware.databinding.ActivityImageOrVideoRequestBinding;

public final class ImageProgressListener implements com.google.firebase.storage.OnProgressListener {
    public final ImageOrVideoRequestActivity activity;

    @Override
    public final void a(Object obj) {
        com.google.firebase.storage.UploadTask.b snapshot = (com.google.firebase.storage.UploadTask.b) obj;
        // The upload fills the progress circle up to 80%
        double progress = snapshot.b * 80.0 / snapshot.this$0.n;
        ((ActivityImageOrVideoRequestBinding) this.activity.binding).circleView.j((float) progress, this.activity.progressDuration);
    }

    public ImageProgressListener(ImageOrVideoRequestActivity imageOrVideoRequestActivity) {
        this.activity = imageOrVideoRequestActivity;
    }
}
