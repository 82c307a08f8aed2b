package app.ui.dialogs;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DisablePositiveOnShowListener implements DialogInterface.OnShowListener {
    public static final DisablePositiveOnShowListener INSTANCE = new DisablePositiveOnShowListener();

    /**
     * The positive button starts disabled on every show; the dialog must be a AlertDialog.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // -1: positive button
        ((AlertDialog) dialogInterface).getButton(-1).setEnabled(false);
    }
}
