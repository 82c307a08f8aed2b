/*
 * Dialog button handler that dismisses the fragment held by the given FilterDataCallback, not the
 * DialogInterface passed to onClick.
 */
package app.incident.filter;

import android.content.DialogInterface;

public final class CloseDialogListener implements DialogInterface.OnClickListener {
    public final FilterDataCallback callback;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FilterDataCallback callback = this.callback;
        callback.fragment.dismiss();
    }

    public CloseDialogListener(FilterDataCallback callback) {
        this.callback = callback;
    }
}
