package app.task.create;

import android.view.View;

public final class AudioPickListener implements View.OnClickListener {
    public final AttachmentsFragment fragment;

    public AudioPickListener(AttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The MIME wildcard limits the gallery pick to audio files.
        this.fragment.pickFromGallery("audio/*");
    }
}
