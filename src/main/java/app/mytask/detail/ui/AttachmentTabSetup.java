/*
 * Builds one TaskAttachmentAdapter for each media group (photos, sounds, videos, others) over the
 * fragment's matching media collection, then binds each one to its RecyclerView. Each list gets a
 * horizontal, non-reversed layout manager through StringHelper.applyLayoutManager before its
 * adapter is set. The adapters are stored in the fragment's fields, so the fragment keeps a
 * reference to each bound adapter.
 */
package app.mytask.detail.ui;

import app.util.StringHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.TaskAttachmentAdapter;
import app.util.StringHelper;

public final class AttachmentTabSetup implements Runnable {

    public final AttachmentsFragment2 fragment;

    public AttachmentTabSetup(AttachmentsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Each adapter gets the fragment itself and one media collection. The pairs
        // photo/rvAddPhoto, sound/rvAddSound, video/rvAddVideo and other/rvAddDocument must stay
        // matched in the binding steps below.
        fragment.photoAdapter = new TaskAttachmentAdapter(fragment, fragment.mediaPhotos);
        fragment.soundAdapter = new TaskAttachmentAdapter(fragment, fragment.mediaSounds);
        fragment.videoAdapter = new TaskAttachmentAdapter(fragment, fragment.mediaVideos);
        fragment.otherAdapter = new TaskAttachmentAdapter(fragment, fragment.mediaOthers);
        StringHelper.applyLayoutManager(LinearLayoutManager.HORIZONTAL, false, fragment.binding.rvAddPhoto);
        fragment.binding.rvAddPhoto.setAdapter(fragment.photoAdapter);
        StringHelper.applyLayoutManager(LinearLayoutManager.HORIZONTAL, false, fragment.binding.rvAddSound);
        fragment.binding.rvAddSound.setAdapter(fragment.soundAdapter);
        StringHelper.applyLayoutManager(LinearLayoutManager.HORIZONTAL, false, fragment.binding.rvAddVideo);
        fragment.binding.rvAddVideo.setAdapter(fragment.videoAdapter);
        StringHelper.applyLayoutManager(LinearLayoutManager.HORIZONTAL, false, fragment.binding.rvAddDocument);
        fragment.binding.rvAddDocument.setAdapter(fragment.otherAdapter);
    }
}
