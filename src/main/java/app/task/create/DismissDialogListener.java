/*
 * Stateless dialog button handler that only dismisses the dialog it is attached to, whatever
 * button was pressed. One shared INSTANCE serves every dialog.
 */
package app.task.create;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int CHECK_LOCATION = TaskGeneralInfoFragment.DEFAULT_CODE;
        dialogInterface.dismiss();
    }
}
