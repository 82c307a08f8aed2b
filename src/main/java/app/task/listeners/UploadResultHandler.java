package app.task.listeners;

import android.net.Uri;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;

import java.io.File;

import com.google.android.gms.tasks.OnSuccessListener;

public final class UploadResultHandler implements OnSuccessListener
{
    public final ImageOrVideoRequestActivity activity;
    public final File file;

    public UploadResultHandler(ImageOrVideoRequestActivity activity, File file)
    {
        this.activity = activity;
        this.file = file;
    }

    /**
     * Any result that is not a TaskSnapshot throws ClassCastException at the cast.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(Object res)
    {
        ImageOrVideoRequestActivity outer = this.activity;
        File file = this.file;
        com.google.firebase.storage.UploadTask.TaskSnapshot taskSnapshot = (com.google.firebase.storage.UploadTask.TaskSnapshot)res;
        com.google.android.gms.tasks.Task<Uri> task = outer.tempStorageRef.getDownloadUrl();
        LocationUploadSuccessListener listener = new LocationUploadSuccessListener(outer, file);
        // Hands the thumbnail download-URL request's outcome to a listener bound to the same activity and
        // file.
        task.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, listener);
    }
}
