/*
 * Maps an upload's byte progress onto the activity's progress circle.
 */
package app.task.listeners;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;

public final class ImageProgressListener implements com.google.firebase.storage.OnProgressListener {
    public final ImageOrVideoRequestActivity activity;

    @Override
    public final void onProgress(Object obj) {
        com.google.firebase.storage.UploadTask.TaskSnapshot snapshot = (com.google.firebase.storage.UploadTask.TaskSnapshot) obj;
        // The upload fills the progress circle up to 80%
        double progress = snapshot.getBytesTransferred() * 80.0 / snapshot.getTotalByteCount();
        // Example: 500 of 2,000 bytes gives 500 * 80 / 2000 = 20; a total of 0 makes the double
        // division yield NaN or Infinity instead of throwing.
        this.activity.binding.circleView.setValueAnimated((float) progress, this.activity.imageMaxWidth);
    }

    public ImageProgressListener(ImageOrVideoRequestActivity imageOrVideoRequestActivity) {
        this.activity = imageOrVideoRequestActivity;
    }
}
