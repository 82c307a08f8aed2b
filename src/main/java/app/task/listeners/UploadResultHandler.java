package app.task.listeners;

import android.net.Uri;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;

import java.io.File;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.storage.UploadTask;

public final class UploadResultHandler implements OnSuccessListener<UploadTask.TaskSnapshot>
{
    public final ImageOrVideoRequestActivity activity;
    public final File file;

    public UploadResultHandler(ImageOrVideoRequestActivity activity, File file)
    {
        this.activity = activity;
        this.file = file;
    }

    /**
     * Runs once the upload has finished; the snapshot itself is not read.
     */
    @Override
    public final void onSuccess(UploadTask.TaskSnapshot taskSnapshot)
    {
        ImageOrVideoRequestActivity outer = this.activity;
        File file = this.file;
        Task<Uri> task = outer.tempStorageRef.getDownloadUrl();
        LocationUploadSuccessListener listener = new LocationUploadSuccessListener(outer, file);
        // Hands the tempStorageRef request's outcome to a listener bound to the same activity and
        // file.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }
}
