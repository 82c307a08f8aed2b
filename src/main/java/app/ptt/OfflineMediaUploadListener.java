/*
 * Receives the download URL of an uploaded offline media file and passes it to AppUtil. AppUtil
 * first records the URL as the media's path. It then saves the URL as an uploaded attachment,
 * together with the media type, the reply listener, the total media count and the data id.
 */
package app.ptt;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;

import com.bravofen.taskware.data.res.offline.OfflineMedia;
import com.bravofen.taskware.data.res.offline.OfflineMediaData;

import app.task.model.TaskQuestionReply;
import app.taskware.util.AppUtil;

public final class OfflineMediaUploadListener implements OnSuccessListener<Uri> {
    public final OfflineMedia media;
    public final OfflineMediaData mediaData;
    public final TaskQuestionReply listener;

    public OfflineMediaUploadListener(OfflineMedia media, OfflineMediaData mediaData, TaskQuestionReply listener) {
        this.media = media;
        this.mediaData = mediaData;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Uri mediaUrl) {
        OfflineMedia media = this.media;
        OfflineMediaData mediaData = this.mediaData;
        TaskQuestionReply listener = this.listener;
        Uri url = mediaUrl;


        AppUtil.updateOfflineMediaPath(url, media, mediaData);

        AppUtil.saveUploadedAttachment(url, media.getMediaType(), listener, mediaData.getTotalMediaCount(), mediaData.getId());
    }
}
