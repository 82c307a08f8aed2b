/*
 * Single shared instance that closes the dialog passed to it on any button click; the which
 * argument is never read.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

public final class DismissDialogOnClickSingleton implements DialogInterface.OnClickListener {
    public static final DismissDialogOnClickSingleton INSTANCE = new DismissDialogOnClickSingleton();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
