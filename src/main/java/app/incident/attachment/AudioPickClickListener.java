/*
 * Click handler that asks the attachments fragment to open its file picker, limited to audio
 * files.
 */
package app.incident.attachment;

import android.view.View;

public final class AudioPickClickListener implements View.OnClickListener {
    public final CreateIncidentAttachmentsFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.openFilePicker("audio/*");
    }

    public AudioPickClickListener(CreateIncidentAttachmentsFragment createIncidentAttachmentsFragment) {
        this.fragment = createIncidentAttachmentsFragment;
    }
}
