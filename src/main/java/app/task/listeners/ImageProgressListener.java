package app.task.listeners;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;
import com.bravofen.taskware.databinding.ActivityImageOrVideoRequestBinding;

public final class ImageProgressListener implements g.n.c.g0.x {
    public final ImageOrVideoRequestActivity activity;

    @Override
    public final void a(Object obj) {
        g.n.c.g0.f0.b snapshot = (g.n.c.g0.f0.b) obj;
        // The upload fills the progress circle up to 80%
        double progress = snapshot.b * 80.0 / snapshot.this$0.n;
        ((ActivityImageOrVideoRequestBinding) this.activity.binding).circleView.j((float) progress, this.activity.progressDuration);
    }

    public ImageProgressListener(ImageOrVideoRequestActivity imageOrVideoRequestActivity) {
        this.activity = imageOrVideoRequestActivity;
    }
}
