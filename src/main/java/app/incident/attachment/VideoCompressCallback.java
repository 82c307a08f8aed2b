/*
 * Receives the result path of a background string task for the attachments fragment. A non-null
 * path starts the upload, and a null path shows a warning with a retry action.
 */
package app.incident.attachment;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.photo.thumb.StringFetchTask;

import java.io.File;

public final class VideoCompressCallback implements StringFetchTask.ResultListener {
    public final CreateIncidentAttachmentsFragment fragment;

    @Override
    public final void onResult(String path) {
        CreateIncidentAttachmentsFragment createIncidentAttachmentsFragment = this.fragment;
        // Loading is hidden on both outcomes.
        createIncidentAttachmentsFragment.listener.hideLoading();
        if (path != null) {
            // The path goes into the static currentFile, shared by all instances, before
            // uploadFile is called.
            CreateIncidentAttachmentsFragment.currentFile = new File(path);
            createIncidentAttachmentsFragment.uploadFile();
            // Returning here limits the warning to the null case.
            return;
        }
        DialogUtil.showWarning(createIncidentAttachmentsFragment.listener, R.string.video_compressor_error, new RetryUploadClickListener(createIncidentAttachmentsFragment));
    }

    public VideoCompressCallback(CreateIncidentAttachmentsFragment createIncidentAttachmentsFragment) {
        this.fragment = createIncidentAttachmentsFragment;
    }
}
