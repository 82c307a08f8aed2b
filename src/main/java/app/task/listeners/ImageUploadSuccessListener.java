package app.task.listeners;

import android.net.Uri;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;

import java.io.File;

/**
 * The success value is ignored. file is carried on so ImageUploadUriListener can send it as the
 * thumbnail.
 */
public final class ImageUploadSuccessListener implements g.n.a.b.m.g_2 {
    public final ImageOrVideoRequestActivity activity;
    public final File file;

    @Override
    public final void b(Object obj) {
        // Once the media is uploaded, fetch its download URI
        g.n.a.b.m.j_2<Uri> task = this.activity.mediaReference.g();
        ImageUploadUriListener listener = new ImageUploadUriListener(this.activity, this.file);
        ((g.n.a.b.m.j0) task).i(g.n.a.b.m.l_2.a, listener);
    }

    public ImageUploadSuccessListener(ImageOrVideoRequestActivity imageOrVideoRequestActivity, File file) {
        this.activity = imageOrVideoRequestActivity;
        this.file = file;
    }
}
