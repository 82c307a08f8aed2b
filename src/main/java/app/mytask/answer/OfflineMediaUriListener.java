/*
 * Final step of an offline media upload. Given the stored file's download Uri, it first records
 * that Uri on the offline media entry. It then saves the Uri as an uploaded attachment of the
 * given type, passing on the reply callback, the position and the media data's id.
 */
package app.mytask.answer;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;

import app.taskware.util.AppUtil;
import app.task.model.TaskQuestionReply;
import com.bravofen.taskware.data.enums.TaskAttachmentType;
import com.bravofen.taskware.data.res.offline.OfflineMedia;
import com.bravofen.taskware.data.res.offline.OfflineMediaData;

final class OfflineMediaUriListener implements OnSuccessListener<Uri> {

    private final OfflineMedia media;
    private final OfflineMediaData mediaData;
    private final TaskAttachmentType attachmentType;
    private final TaskQuestionReply uploadCallback;
    private final int position;

    OfflineMediaUriListener(final OfflineMedia media,
                            final OfflineMediaData mediaData,
                            final TaskAttachmentType attachmentType,
                            final TaskQuestionReply uploadCallback, final int position) {
        this.media = media;
        this.mediaData = mediaData;
        this.attachmentType = attachmentType;
        this.uploadCallback = uploadCallback;
        this.position = position;
    }

    @Override
    public void onSuccess(final Uri uri) {

        // The offline record is updated before the attachment is saved, so the local entry carries
        // the Uri before the attachment save begins.
        AppUtil.updateOfflineMediaPath(uri, this.media, this.mediaData);
        // mediaData's id identifies the saved attachment, so mediaData must be non-null here.
        AppUtil.saveUploadedAttachment(
                uri,
                this.attachmentType,
                this.uploadCallback,
                this.position,
                this.mediaData.getId());
    }
}
