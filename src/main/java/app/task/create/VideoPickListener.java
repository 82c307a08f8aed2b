package app.task.create;

import android.view.View;

public final class VideoPickListener implements View.OnClickListener {
    public final AttachmentsFragment fragment;

    public VideoPickListener(AttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The MIME wildcard limits the gallery pick to video files.
        this.fragment.pickFromGallery("video/*");
    }
}
