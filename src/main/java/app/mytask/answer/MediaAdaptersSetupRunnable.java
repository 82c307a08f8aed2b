/*
 * Fills the photo, video and document attachment lists once the media is ready. It hides the
 * loading indicator and creates one TaskAttachmentAdapter for each of the fragment's three media
 * lists. Each list's RecyclerView then gets its layout settings and its adapter. Because it
 * touches views, it has to run on the main thread.
 */
package app.mytask.answer;

import app.util.StringHelper;
import app.adapters.TaskAttachmentAdapter;
import app.util.StringHelper;

final class MediaAdaptersSetupRunnable implements Runnable {

    private final AnswerMediaFragment fragment;

    MediaAdaptersSetupRunnable(final AnswerMediaFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void run() {

        // The indicator is hidden before the lists are built, so it goes away even if the setup
        // below throws.
        this.fragment.listener.hideLoading();
        // The new adapters are stored on the fragment, replacing any earlier ones, and each wraps
        // the fragment's current media list of its kind.
        this.fragment.photoAdapter =
                new TaskAttachmentAdapter(this.fragment, this.fragment.photoMedias);
        this.fragment.videoAdapter =
                new TaskAttachmentAdapter(this.fragment, this.fragment.videoMedias);
        this.fragment.documentAdapter =
                new TaskAttachmentAdapter(this.fragment, this.fragment.documentMedias);

        // The same layout settings are applied to all three lists, each one before its adapter is
        // attached.
        StringHelper.applyLayoutManager(0, false,
                this.fragment
                        .binding
                        .rvAddPhoto);
        this.fragment.binding.rvAddPhoto.setAdapter(
                this.fragment.photoAdapter);

        StringHelper.applyLayoutManager(0, false,
                this.fragment
                        .binding.rvAddVideo);
        this.fragment.binding.rvAddVideo
                .setAdapter(this.fragment.videoAdapter);

        StringHelper.applyLayoutManager(0, false,
                this.fragment
                        .binding.rvAddDocument);
        this.fragment
                .binding.rvAddDocument
                .setAdapter(this.fragment.documentAdapter);
    }
}
