package app.task.listeners;

import android.net.Uri;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;

import java.io.File;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

/**
 * The success value is ignored. file is carried on so ImageUploadUriListener can send it as the
 * thumbnail.
 */
public final class ImageUploadSuccessListener implements OnSuccessListener<Object> {
    public final ImageOrVideoRequestActivity activity;
    public final File file;

    @Override
    public final void onSuccess(Object obj) {
        // Once the media is uploaded, fetch its download URI
        Task<Uri> task = this.activity.storageRef.getDownloadUrl();
        ImageUploadUriListener listener = new ImageUploadUriListener(this.activity, this.file);
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public ImageUploadSuccessListener(ImageOrVideoRequestActivity imageOrVideoRequestActivity, File file) {
        this.activity = imageOrVideoRequestActivity;
        this.file = file;
    }
}
