/*
 * Runs after the thumbnail upload succeeds. It fetches the thumbnail's download URL and passes it
 * on the main thread to SessionUrlListener, together with imageUrl.
 */
package g.l.a.i.media;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

public final class ThumbnailUploadListener implements OnSuccessListener {
    public final StorageReference ref;

    /**
     * Holds the full image's remote download URL, not a local file.
     */
    public final Uri imageUrl;

    @Override
    public final void onSuccess(Object value) {
        UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) value;
        Task<Uri> task = this.ref.getDownloadUrl();
        SessionUrlListener result = new SessionUrlListener(this.imageUrl);
        Task taskImpl = (Task) task;
        taskImpl.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, (OnSuccessListener) result);
    }

    public ThumbnailUploadListener(StorageReference ref, Uri imageUrl) {
        super();
        this.ref = ref;
        this.imageUrl = imageUrl;
    }
}
