/*
 * Shows the task's attachments, split into photo, sound, video and other media arrays that
 * restoreState reads from the shared MyTaskDetailFragment.myTaskData. Building the tab is handed
 * to AttachmentTabSetup, which is posted to run after the current UI message. The arrays and
 * adapters are public fields, so other classes in the package can reach them.
 */
package app.mytask.detail.ui;

import android.os.Bundle;

import app.adapters.TaskAttachmentAdapter;
import app.attachment.capture.MediaCaptureFragment;

import com.bravofen.taskware.data.res.AttachmentStorage;
import com.bravofen.taskware.data.res.task.TaskAttachmentsMedia;
import com.bravofen.taskware.databinding.FragmentMyTaskAttachmentBinding;

public class AttachmentsFragment2 extends MediaCaptureFragment<FragmentMyTaskAttachmentBinding> {

    public TaskAttachmentsMedia[] mediaPhotos;
    public TaskAttachmentsMedia[] mediaSounds;
    public TaskAttachmentsMedia[] mediaVideos;
    public TaskAttachmentsMedia[] mediaOthers;
    public TaskAttachmentAdapter photoAdapter;
    public TaskAttachmentAdapter soundAdapter;
    public TaskAttachmentAdapter videoAdapter;
    public TaskAttachmentAdapter otherAdapter;

    @Override
    public void restoreState(Bundle savedInstance) {
        mediaPhotos = MyTaskDetailFragment.myTaskData.getMediaPhoto();
        mediaSounds = MyTaskDetailFragment.myTaskData.getMediaSound();
        mediaVideos = MyTaskDetailFragment.myTaskData.getMediaVideo();
        mediaOthers = MyTaskDetailFragment.myTaskData.getMediaOther();
    }

    @SuppressWarnings("Convert2Lambda")
    @Override
    public void initViews() {
        // Posting defers the setup until the add-photo view's message queue runs, after the
        // binding is in place.
        binding.ivAddPhoto.post(new AttachmentTabSetup(this));
    }

    @Override
    public void onUploadSuccess(AttachmentStorage iAttachment) {

    }

    @Override
    public void onMediaReady() {

    }
}
