/*
 * Dialog button handler that sends the owning callback's fragment host back, whatever button was
 * pressed.
 */
package app.task.create;

import android.content.DialogInterface;

public final class CancelDialogListener2 implements DialogInterface.OnClickListener {
    public final PlannedScheduleCallback owner;

    public CancelDialogListener2(PlannedScheduleCallback owner) {
        this.owner = owner;
    }

    @Override public final void onClick(DialogInterface dialog, int which) {
        owner.fragment.listener.onBackPressed();
    }
}
