/*
 * Whatever button index arrives, a click here runs onBackPressed on the listener reached through
 * the callback's fragment.
 */
package app.task.create;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final PlannedScheduleCallback callback;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        callback.fragment.listener.onBackPressed();
    }

    public CancelDialogListener(PlannedScheduleCallback callback) {
        this.callback = callback;
    }
}
