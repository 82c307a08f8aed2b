/*
 * Stateless dialog button handler that only dismisses the dialog. Since it holds no fields, the
 * shared INSTANCE can serve any number of buttons.
 */
package app.task.create;

import android.content.DialogInterface;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener2 INSTANCE = new DismissDialogListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
