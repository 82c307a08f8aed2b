/*
 * Second step of uploading an offline media file to Firebase Storage. After the upload succeeds,
 * it asks the same storage reference for its download URL. The offline media, its data record, the
 * attachment type, the reply callback and the position are passed unchanged into an
 * OfflineMediaUriListener, which receives the URL. Only a success listener is registered, so a
 * failed URL lookup leads to no further step here.
 */
package app.mytask.answer;

import android.net.Uri;

import app.task.model.TaskQuestionReply;
import com.bravofen.taskware.data.enums.TaskAttachmentType;
import com.bravofen.taskware.data.res.offline.OfflineMedia;
import com.bravofen.taskware.data.res.offline.OfflineMediaData;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

final class OfflineMediaUploadSuccessListener implements OnSuccessListener<UploadTask.TaskSnapshot> {

    /**
     * The reference that was uploaded to; its download URL is requested once the upload finishes.
     */
    private final StorageReference storageRef;
    /**
     * Offline media entry whose stored path is updated in the next step.
     */
    private final OfflineMedia media;
    private final OfflineMediaData mediaData;
    private final TaskAttachmentType attachmentType;
    /**
     * Reply object handed on to saveUploadedAttachment in the next step.
     */
    private final TaskQuestionReply uploadCallback;
    /**
     * Attachment index, carried through untouched to the Uri step.
     */
    private final int position;

    OfflineMediaUploadSuccessListener(final StorageReference storageRef, final OfflineMedia media,
                                      final OfflineMediaData mediaData,
                                      final TaskAttachmentType attachmentType,
                                      final TaskQuestionReply uploadCallback,
                                      final int position) {
        this.storageRef = storageRef;
        this.media = media;
        this.mediaData = mediaData;
        this.attachmentType = attachmentType;
        this.uploadCallback = uploadCallback;
        this.position = position;
    }

    /**
     * The snapshot is unused, since the Uri comes from storageRef alone. The download URL is read
     * from the reference.
     */
    @Override
    public void onSuccess(final UploadTask.TaskSnapshot snapshot) {

        // once uploaded, resolve the stored file's Uri and pass it on
        final Task<Uri> uriTask = storageRef.getDownloadUrl();
        // TaskExecutors.MAIN_THREAD makes the Uri listener run on the main thread, whatever thread
        // completed the lookup.
        uriTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD,
                new OfflineMediaUriListener(this.media,
                        this.mediaData,
                        this.attachmentType,
                        this.uploadCallback, this.position)
        );
    }
}
