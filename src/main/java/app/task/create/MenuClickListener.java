/*
 * Click handler whose only action is to ask the attachments fragment to start video capture.
 */
package app.task.create;

import android.view.View;

public final class MenuClickListener implements View.OnClickListener {
    public final AttachmentsFragment fragment;

    public MenuClickListener(AttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.captureVideo();
    }
}
