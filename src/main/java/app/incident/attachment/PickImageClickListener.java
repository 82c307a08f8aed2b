/*
 * The gallery option of the photo chooser. It marks the pending attachment as an image in the
 * shared static content type, then opens the file picker limited to image MIME types.
 */
package app.incident.attachment;

import android.view.View;

import com.bravofen.taskware.data.enums.IncidentContentType;

public final class PickImageClickListener implements View.OnClickListener {
    public final CreateIncidentAttachmentsFragment fragment;

    public PickImageClickListener(CreateIncidentAttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CreateIncidentAttachmentsFragment.contentType = IncidentContentType.Image;
        fragment.openFilePicker("image/*");
    }
}
