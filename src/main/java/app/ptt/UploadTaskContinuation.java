package app.ptt;

import android.net.Uri;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

// Continues a finished upload with the download URL of the uploaded file.
public final class UploadTaskContinuation implements Continuation<UploadTask.TaskSnapshot, Task<Uri>> {
    public final StorageReference task;

    public UploadTaskContinuation(StorageReference task) {
        this.task = task;
    }

    @Override
    public final Task<Uri> then(Task<UploadTask.TaskSnapshot> uploadTask) throws Exception {
        StorageReference task = this.task;
        // A failed upload rethrows its exception so the chained task fails. Otherwise the download URL task is
        // returned for chaining.
        boolean res = uploadTask.isSuccessful();
        Task<Uri> result;
        if (!res) {
            throw uploadTask.getException();
        } else {
            result = task.getDownloadUrl();

        }

        return result;
    }
}
