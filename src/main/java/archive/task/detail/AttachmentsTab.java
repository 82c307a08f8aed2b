package archive.task.detail;

import android.os.Bundle;

import com.bravofen.taskware.data.res.AttachmentStorage;
import com.bravofen.taskware.data.res.task.TaskAttachmentsMedia;
import com.bravofen.taskware.databinding.FragmentArchiveAttachmentsBinding;

import app.adapters.TaskAttachmentAdapter;

import app.attachment.capture.MediaCaptureFragment;

// Displays archived task attachments in four lists (photo / sound / video / document).
// This is a read-only view — the base class callbacks are left empty here.
public class AttachmentsTab extends MediaCaptureFragment<FragmentArchiveAttachmentsBinding> {

    /**
     * Taken from currentTask in restoreState; the posted setup runnable reads them, so they must
     * be set before it runs.
     */
    public TaskAttachmentsMedia[] photoMedia, soundMedia, videoMedia, otherMedia;
    public TaskAttachmentAdapter photoAdapter, soundAdapter, videoAdapter, documentAdapter;

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // These arrays have fixed lengths (5, 3, 3, at least 5) set by ArchiveDetailTab.
        photoMedia = ArchiveDetailTab.currentTask.getMediaPhoto();
        soundMedia = ArchiveDetailTab.currentTask.getMediaSound();
        videoMedia = ArchiveDetailTab.currentTask.getMediaVideo();
        otherMedia = ArchiveDetailTab.currentTask.getMediaOther();
    }

    @Override
    public void initViews() {
        // Adapters are set up in a runnable posted to the view.
        binding.ivAddPhoto.post(new AttachmentAdapterSetup(this));
    }

    @Override
    public void onMediaReady() {}

    @Override
    public void onUploadSuccess(AttachmentStorage attachment) {}
}
