/*
 * Sets the text of the held dialog's neutral and positive buttons to black whenever it is shown,
 * without using the onShow argument.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class NeutralPositiveTintListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Activity activity;

    public NeutralPositiveTintListener(AlertDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // -3: neutral button, -1: positive button
        this.dialog.getButton(-3).setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, android.R.color.black));
        // If the dialog has no positive button, getButton returns null and this line throws, after
        // the neutral button has already been recolored.
        this.dialog.getButton(-1).setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, android.R.color.black));
    }
}
