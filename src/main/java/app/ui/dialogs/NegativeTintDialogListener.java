/*
 * Turns the held dialog's negative button text black when it is shown; the dialog passed to onShow
 * is not used.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class NegativeTintDialogListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Activity activity;

    public NegativeTintDialogListener(AlertDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    /**
     * If the dialog has no negative button, getButton returns null and setting the color throws.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // -2: negative button
        this.dialog.getButton(-2).setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, android.R.color.black));
    }
}
