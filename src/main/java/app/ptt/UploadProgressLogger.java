package app.ptt;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

/**
 * Shared, stateless progress listener; each call reads the snapshot's upload session URI into a message
 * string.
 */
public final class UploadProgressLogger implements OnProgressListener<UploadTask.TaskSnapshot> {
    public static final UploadProgressLogger INSTANCE = new UploadProgressLogger();

    @Override
    public final void onProgress(UploadTask.TaskSnapshot taskSnapshot) {

        String message = "****** taskSnapshot addOnProgressListener UploadSessionUri: " + taskSnapshot.getUploadSessionUri();

    }
}
