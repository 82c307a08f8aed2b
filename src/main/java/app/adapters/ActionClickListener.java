/*
 * Handles a click on the attachment adapter's add-media cell by asking the owning capture fragment
 * to start adding media, but only when AppUtil.canClick() allows the click; otherwise the click
 * does nothing.
 */
package app.adapters;

import android.view.View;

import app.attachment.capture.MediaCaptureFragment;
import app.taskware.util.AppUtil;

public final class ActionClickListener implements View.OnClickListener {
    public final TaskAttachmentAdapter owner;

    public ActionClickListener(TaskAttachmentAdapter taskAttachmentAdapter) {
        this.owner = taskAttachmentAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (AppUtil.canClick()) {
            final MediaCaptureFragment<?> fragment = owner.listener;
            final Integer position = (Integer) view.getTag();
            fragment.onAddMediaClick();
        }
    }
}
