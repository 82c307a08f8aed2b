/*
 * Runs after the full-size image upload succeeds. It requests that object's download URL and hands
 * it, with the still-local thumbnail URI, to UrlUploadListener.
 */
package g.l.a.i.media;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

public final class ImageUploadListener implements OnSuccessListener {
    public final StorageReference ref;
    public final Uri uriS;

    @Override
    public final void onSuccess(Object value) {
        UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) value;
        Task<Uri> task = this.ref.getDownloadUrl();
        UrlUploadListener result = new UrlUploadListener(uriS);
        // The next step runs on the main thread's executor rather than a background one.
        task.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, result);
    }

    public ImageUploadListener(StorageReference ref, Uri uriS) {
        super();
        this.ref = ref;
        this.uriS = uriS;
    }
}
