/*
 * Closes the dialog on any button press. Because it keeps no state, the single INSTANCE can be
 * reused across dialogs.
 */
package app.mytask.detail.ui;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

}
