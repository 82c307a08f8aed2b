/*
 * Dialog button handler that calls the fragment's uploadFile again for the static current file;
 * which button was pressed is not looked at.
 */
package app.incident.attachment;

import android.content.DialogInterface;

public final class RetryUploadClickListener
        implements
        DialogInterface.OnClickListener {
    public final CreateIncidentAttachmentsFragment incident;

    public RetryUploadClickListener(CreateIncidentAttachmentsFragment p) {
        incident = p;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        CreateIncidentAttachmentsFragment p = incident;
        p.uploadFile();
    }
}
