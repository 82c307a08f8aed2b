/*
 * Fires when a media upload succeeds and asks Firebase Storage for the download URL of
 * activity.storageRef. It passes that URL and this file on to ImageUploadUriListener on the main
 * thread.
 */
package app.task.listeners;

import android.net.Uri;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;

import java.io.File;

public final class ImageUploadSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final ImageOrVideoRequestActivity activity;
    public final File file;

    @Override
    public final void onSuccess(Object obj) {
        // Once the media is uploaded, fetch its download URI
        com.google.android.gms.tasks.Task<Uri> task = this.activity.storageRef.getDownloadUrl();
        ImageUploadUriListener listener = new ImageUploadUriListener(this.activity, this.file);
        task.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, listener);
    }

    public ImageUploadSuccessListener(ImageOrVideoRequestActivity imageOrVideoRequestActivity, File file) {
        this.activity = imageOrVideoRequestActivity;
        this.file = file;
    }
}
