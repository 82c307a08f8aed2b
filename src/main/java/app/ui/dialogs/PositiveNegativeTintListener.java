/*
 * When the held dialog is shown, colors its positive and negative button texts black, ignoring the
 * dialog passed to onShow.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class PositiveNegativeTintListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Activity activity;

    public PositiveNegativeTintListener(AlertDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // -1: positive button, -2: negative button
        this.dialog.getButton(-1).setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, android.R.color.black));
        // A dialog with no negative button makes getButton return null, so this throws after the
        // positive button has been colored.
        this.dialog.getButton(-2).setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, android.R.color.black));
    }
}
