/*
 * Creates one TaskAttachmentAdapter per media array held by AttachmentsTab and binds each adapter
 * to its RecyclerView after applying a layout manager through StringHelper.applyLayoutManager. It
 * runs posted from AttachmentsTab.initViews, so the arrays that restoreState copied from
 * ArchiveDetailTab.currentTask must already be set.
 */
package archive.task.detail;

import app.adapters.TaskAttachmentAdapter;
import app.util.StringHelper;

// Recycler views setup for the existing archived attachments.
public final class AttachmentAdapterSetup implements Runnable {
    public final AttachmentsTab fragment;
    public AttachmentAdapterSetup(AttachmentsTab fragment) { this.fragment = fragment; }

    @Override
    public void run() {
        AttachmentsTab tab = fragment;
        tab.photoAdapter = new TaskAttachmentAdapter(tab, tab.photoMedia);
        tab.soundAdapter = new TaskAttachmentAdapter(tab, tab.soundMedia);
        tab.videoAdapter = new TaskAttachmentAdapter(tab, tab.videoMedia);
        // The other-media array backs the document list.
        tab.documentAdapter = new TaskAttachmentAdapter(tab, tab.otherMedia);
        // All four lists get the same arguments (0, false), and each layout manager is applied
        // before its adapter is set.
        StringHelper.applyLayoutManager(0, false, tab.binding.rvAddPhoto);
        tab.binding.rvAddPhoto.setAdapter(tab.photoAdapter);
        StringHelper.applyLayoutManager(0, false, tab.binding.rvAddSound);
        tab.binding.rvAddSound.setAdapter(tab.soundAdapter);
        StringHelper.applyLayoutManager(0, false, tab.binding.rvAddVideo);
        tab.binding.rvAddVideo.setAdapter(tab.videoAdapter);
        StringHelper.applyLayoutManager(0, false, tab.binding.rvAddDocument);
        tab.binding.rvAddDocument.setAdapter(tab.documentAdapter);
    }
}
