/*
 * Handles a dialog button by asking the host activity, reached through the SaveTaskCallback's
 * owner fragment, to handle a back press. It ignores which button was pressed.
 */
package app.mytask.detail.ui;

import android.content.DialogInterface;

public final class BackPressDialogListener implements DialogInterface.OnClickListener {

    public final SaveTaskCallback owner;

    public BackPressDialogListener(SaveTaskCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        owner.owner.listener.onBackPressed();
    }

}
