/*
 * Makes the positive button text of the held dialog black every time the dialog is shown.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class PositiveTintListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Activity activity;

    public PositiveTintListener(AlertDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    /**
     * The held dialog is used, not the argument; without a positive button getButton returns null
     * and the call throws.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // -1: positive button
        this.dialog.getButton(-1).setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, android.R.color.black));
    }
}
