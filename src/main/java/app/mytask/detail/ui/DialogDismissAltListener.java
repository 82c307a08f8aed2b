/*
 * Dismisses the dialog whatever button was pressed. One shared INSTANCE serves every use because
 * the listener holds no state.
 */
package app.mytask.detail.ui;

import android.content.DialogInterface;

public final class DialogDismissAltListener implements DialogInterface.OnClickListener {

    public static final DialogDismissAltListener INSTANCE = new DialogDismissAltListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

}
