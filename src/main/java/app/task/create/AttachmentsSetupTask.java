/*
 * Builds one TaskAttachmentAdapter for each of the fragment's four attachment lists (photos,
 * sounds, videos and documents) and stores each adapter back on the fragment. Each RecyclerView
 * first gets a layout manager from StringHelper.applyLayoutManager and then its adapter. The task
 * writes into the fragment's shared fields, so the fragment's lists and binding must already exist
 * when run is called.
 */
package app.task.create;

import app.adapters.TaskAttachmentAdapter;
import app.util.StringHelper;

public final class AttachmentsSetupTask implements Runnable {
    public final AttachmentsFragment fragment;

    public AttachmentsSetupTask(AttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.photoAdapter = new TaskAttachmentAdapter(fragment, fragment.photos);
        fragment.soundAdapter = new TaskAttachmentAdapter(fragment, fragment.sounds);
        fragment.videoAdapter = new TaskAttachmentAdapter(fragment, fragment.videos);
        fragment.documentAdapter = new TaskAttachmentAdapter(fragment, fragment.documents);

        // All four views get the same layout arguments, and each gets its layout manager before
        // its adapter.
        StringHelper.applyLayoutManager(0, false, fragment.binding.rvAddPhoto);
        fragment.binding.rvAddPhoto.setAdapter(fragment.photoAdapter);

        StringHelper.applyLayoutManager(0, false, fragment.binding.rvAddSound);
        fragment.binding.rvAddSound.setAdapter(fragment.soundAdapter);

        StringHelper.applyLayoutManager(0, false, fragment.binding.rvAddVideo);
        fragment.binding.rvAddVideo.setAdapter(fragment.videoAdapter);

        StringHelper.applyLayoutManager(0, false, fragment.binding.rvAddDocument);
        fragment.binding.rvAddDocument.setAdapter(fragment.documentAdapter);

    }
}
