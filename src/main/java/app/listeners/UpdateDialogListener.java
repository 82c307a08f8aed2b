/*
 * Button callback for the optional update dialog that moves boot on to the login screen.
 */
package app.listeners;

import com.bravofen.taskware.activity.BootActivity;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class UpdateDialogListener implements MaterialDialog.SingleButtonCallback {
    public final BootActivity activity;

    public UpdateDialogListener(BootActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
        // The action is ignored, so every button leads to goToLogin.
        activity.goToLogin();
    }
}
