package archive.question;

import app.adapters.TaskAttachmentAdapter;
import app.util.StringHelper;

/**
 * Builds the photo and document adapters over an AttachmentsFragment's two attachment arrays and
 * binds them to its two lists. It is posted from initViews, so it runs later on the view's thread
 * and needs restoreState to have filled both arrays.
 */
public final class AnswerMediaSetup implements Runnable {

    public final AttachmentsFragment fragment;

    public AnswerMediaSetup(AttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.photoAdapter = new TaskAttachmentAdapter(this.fragment, this.fragment.photoMedia);
        this.fragment.documentAdapter = new TaskAttachmentAdapter(this.fragment, this.fragment.documentMedia);
        StringHelper.applyLayoutManager(
                0, false,
                this.fragment.binding.rvAddPhoto
        );
        this.fragment.binding.rvAddPhoto.setAdapter(this.fragment.photoAdapter);
        StringHelper.applyLayoutManager(0, false, this.fragment.binding.rvAddDocument);
        this.fragment.binding.rvAddDocument.setAdapter(this.fragment.documentAdapter);
    }

}
