/*
 * Stateless button handler that dismisses whichever dialog sent the click; with no fields, the
 * single INSTANCE can be shared.
 */
package app.incident.filter;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String TAG = ActivityFilterDialog.TAG;
        dialog.dismiss();
    }
}
