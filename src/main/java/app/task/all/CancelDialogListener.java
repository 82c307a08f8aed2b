package app.task.all;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final EmployeeCallback owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Calls dismiss() on the callback's dialog. No selection is passed to any listener.
        this.owner.dialog.dismiss();
    }

    public CancelDialogListener(EmployeeCallback owner) {
        super();
        this.owner = owner;
    }
}
