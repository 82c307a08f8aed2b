/*
 * The gallery option for videos. It opens the fragment's file picker limited to video MIME types
 * and leaves the shared content type as it already is.
 */
package app.incident.attachment;

import android.view.View;

public final class PickVideoClickListener implements View.OnClickListener {
    public final CreateIncidentAttachmentsFragment fragment;

    public PickVideoClickListener(CreateIncidentAttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openFilePicker("video/*");
    }
}
