/*
 * Guards a dialog's confirm click. When AppUtils.allowAction permits, it checks how long the
 * entered text is, and then either dismisses the dialog and forwards the click, or shows a red
 * snackbar anchored to anchorView asking for a description.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.view.View;

import app.network.query.AppUtils;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AlertDialog;

public final class ValidatedClickListener implements View.OnClickListener {
    public final TextInputLayout inputLayout;
    public final AlertDialog dialog;
    public final View.OnClickListener onClickListener;
    public final Activity activity;
    public final View anchorView;

    public ValidatedClickListener(TextInputLayout inputLayout, AlertDialog dialog, View.OnClickListener onClickListener, Activity activity, View anchorView) {
        this.inputLayout = inputLayout;
        this.dialog = dialog;
        this.onClickListener = onClickListener;
        this.activity = activity;
        this.anchorView = anchorView;
    }

    @Override
    public final void onClick(View view) {
        // When allowAction returns false, the click is dropped with no message and the dialog
        // stays open.
        if (AppUtils.allowAction()) {
            // The entered text must be longer than two characters.
            if (inputLayout.getEditText().getText() != null && inputLayout.getEditText().getText().length() > 2) {
                // For example "abc" (3 characters) passes and closes the dialog before the
                // caller's listener runs, while "ab" shows the snackbar and keeps the dialog open.
                dialog.dismiss();
                onClickListener.onClick(view);
            } else {
                DialogUtil.showSnackBarRed(activity, anchorView, R.string.message_description_required);
            }
        }
    }
}
