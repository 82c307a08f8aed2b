/*
 * Forwards a click to an optional listener and afterwards closes the held dialog, whether or not a
 * listener was given.
 */
package app.ui.dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class OptionalClickThenDismissListener implements View.OnClickListener {
    public final View.OnClickListener onClickListener;
    public final AlertDialog dialog;

    public OptionalClickThenDismissListener(View.OnClickListener onClickListener, AlertDialog dialog) {
        this.onClickListener = onClickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener onClickListener = this.onClickListener;
        AlertDialog dialog = this.dialog;
        // With no listener, the click only closes the dialog; with one, it runs first while the
        // dialog is still showing.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        dialog.dismiss();
    }
}
