/*
 * Passes a long-pressed attachment cell's tag position and the adapter's whole media array to the
 * adapter's listener. It returns true so the press counts as handled.
 */
package app.adapters;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final TaskAttachmentAdapter owner;

    public ItemLongClickListener(TaskAttachmentAdapter taskAttachmentAdapter) {
        this.owner = taskAttachmentAdapter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        TaskAttachmentAdapter taskAttachmentAdapter = this.owner;
        taskAttachmentAdapter.listener.onMediaListChanged((Integer) view.getTag(), taskAttachmentAdapter.media);
        return true;
    }
}
