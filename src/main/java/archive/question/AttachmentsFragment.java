/*
 * Shows the photos and documents of an archived question answer. restoreState turns the question's
 * photo and document lists into two arrays of media slots. initViews then posts an
 * AnswerMediaSetup, which wraps those arrays in adapters and binds them to the lists.
 */
package archive.question;

import android.os.Bundle;

import com.bravofen.taskware.data.enums.AttachmentMediaType;
import com.bravofen.taskware.data.res.AttachmentStorage;
import com.bravofen.taskware.data.res.task.TaskAttachmentsMedia;
import com.bravofen.taskware.data.res.task.TaskQuestion;
import com.bravofen.taskware.databinding.FragmentArchiveAnswerMediaBinding;

import app.adapters.TaskAttachmentAdapter;
import app.attachment.capture.MediaCaptureFragment;
import app.config.AppConstants;

/**
 * A {@link MediaCaptureFragment} subclass, to show archived
 * photos and documents attachments for a task question answer.
 * <p>
 */

public class AttachmentsFragment extends MediaCaptureFragment<FragmentArchiveAnswerMediaBinding> {

    public TaskQuestion question;

    public TaskAttachmentsMedia[] photoMedia;
    public TaskAttachmentsMedia[] documentMedia;

    public TaskAttachmentAdapter photoAdapter;
    public TaskAttachmentAdapter documentAdapter;

    /**
     * question must be non-null. A fragment the system recreates through the no-argument
     * constructor takes it in restoreState from the QuestionTabDialog that holds it.
     */
    public AttachmentsFragment(TaskQuestion question) {
        this.question = question;
    }

    public AttachmentsFragment() {
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // A recreated fragment has no question, so it takes the one held by its parent; the parent
        // must be a QuestionTabDialog or the cast fails.
        if (question == null) question = ((QuestionTabDialog) getParentFragment()).question;
        int photosLimit = question.getPhotos() != null ? question.getPhotos().size() : 0;
        int defaultLimit = AppConstants.defaultLimit;
        // Each array has at least five slots: two photos give five slots with three left empty,
        // seven photos give seven slots.
        photoMedia = new TaskAttachmentsMedia[Math.max(photosLimit,
                5)];
        int docLimit = question.getDocuments() != null ? question.getDocuments().size() : 0;
        documentMedia = new TaskAttachmentsMedia[Math.max(docLimit,
                5)];

        //filling images
        for (int z = 0; z < photoMedia.length; z++) {
            photoMedia[z] = new TaskAttachmentsMedia();
            photoMedia[z].setAttachmentMediaType(
                    AttachmentMediaType.Image);
        }

        //filling documents
        for (int z = 0; z < documentMedia.length; z++) {
            documentMedia[z] = new TaskAttachmentsMedia();
            documentMedia[z].setAttachmentMediaType(
                    AttachmentMediaType.Other);
        }

        //photos
        if (question.getPhotos() != null) {
            // Fills slots from index zero with the server path and id; the array is at least as
            // long as the list, so the index stays in range.
            for (int f = 0; f < question.getPhotos().size(); f++) {
                photoMedia[f].setPathServer(question.getPhotos().get(f).getPhoto());
                photoMedia[f].setPathServerId(question.getPhotos().get(f).getId());
            }
        }
        if (question.getDocuments() != null) {
            for (int k = 0; k < question.getDocuments().size(); k++) {
                documentMedia[k].setPathServer(question.getDocuments().get(k).getDocument());
                documentMedia[k].setPathServerId(question.getDocuments().get(k).getId());
            }
        }
    }

    @Override
    public void initViews() {
        // Posting defers adapter setup to a later pass of the view's message queue.
        binding.ivAddPhoto.post(new AnswerMediaSetup(this));
    }

    @Override
    public void onMediaReady() {

    }

    @Override
    public void onUploadSuccess(AttachmentStorage storage) {

    }
}
