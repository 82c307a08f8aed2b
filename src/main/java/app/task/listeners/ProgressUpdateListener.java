package app.task.listeners;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;
import com.bravofen.taskware.databinding.ActivityImageOrVideoRequestBinding;

/**
 * Upload progress callback that moves the activity's circle view.
 */
public final class ProgressUpdateListener implements com.google.firebase.storage.OnProgressListener
{
    public final ImageOrVideoRequestActivity activity;

    public ProgressUpdateListener(ImageOrVideoRequestActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onProgress(Object res)
    {
        ImageOrVideoRequestActivity outer = this.activity;
        com.google.firebase.storage.UploadTask.TaskSnapshot res1 = (com.google.firebase.storage.UploadTask.TaskSnapshot)res;

        // Transferred share of the total, mapped onto the last fifth (80..100) of the circle
        double progress = res1.getBytesTransferred() * 100.0 / res1.getTotalByteCount() / 5.0 + 80.0;
        ActivityImageOrVideoRequestBinding binding = outer.binding;
        // Example: 50 of 100 units transferred gives 50 * 100 / 100 / 5 + 80 = 90.
        binding.circleView.setValueAnimated((float)progress, outer.imageMaxHeight);
    }
}
