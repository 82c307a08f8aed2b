package app.mytask.answer;

import android.net.Uri;

import app.task.model.TaskQuestionReply;
import com.bravofen.taskware.data.enums.TaskAttachmentType;
import com.bravofen.taskware.data.res.offline.OfflineMedia;
import com.bravofen.taskware.data.res.offline.OfflineMediaData;
import g.n.c.g0.a0;
import g.n.c.g0.f0;

/**
 * The first of two chained listeners. After a successful upload, it passes media, mediaData, type,
 * callback and position on to OfflineMediaUriListener.
 */
final class OfflineMediaUploadSuccessListener implements g_2<f0.b> {

    private final a0 storageRef;
    private final OfflineMedia media;
    private final OfflineMediaData mediaData;
    private final TaskAttachmentType attachmentType;
    private final TaskQuestionReply uploadCallback;
    private final int position;

    OfflineMediaUploadSuccessListener(final a0 storageRef, final OfflineMedia media,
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
     * The snapshot is unused, since the Uri comes from storageRef alone. The result of g() must be
     * a j0 for the cast.
     */
    @Override
    public void b(final f0.b snapshot) {

        // once uploaded, resolve the stored file's Uri and pass it on
        final j_2<Uri> uriTask = storageRef.g();
        ((j0) uriTask).i(l_2.a,
                new OfflineMediaUriListener(this.media,
                        this.mediaData,
                        this.attachmentType,
                        this.uploadCallback, this.position)
        );
    }
}
