/*
 * Each click dismisses the held dialog before calling the wrapped click listener with the same
 * view.
 */
package app.ui.dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ForwardAfterDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final View.OnClickListener onClickListener;

    public ForwardAfterDismissListener(AlertDialog dialog, View.OnClickListener onClickListener) {
        this.dialog = dialog;
        this.onClickListener = onClickListener;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // This call needs a non-null listener; with null it throws once the dialog has already
        // been dismissed.
        this.onClickListener.onClick(view);
    }
}
