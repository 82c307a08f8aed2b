package app.signing.viewer;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.signing.viewer.dialog.DialogInfo;
import app.task.BackgroundTask;

/**
 * Records which of the alert's buttons was pressed: buttonPressed holds the code of the positive,
 * negative and neutral slots.
 */
public class DialogButtonListener implements DialogInterface.OnClickListener {
    public final BackgroundTask<?, ?, ?> task;
    public final DialogInfo info;
    public final int[] buttonPressed;

    public DialogButtonListener(BackgroundTask<?, ?, ?> task, DialogInfo info, int[] buttonPressed) {
        this.task = task;
        this.info = info;
        this.buttonPressed = buttonPressed;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int slot = which == AlertDialog.BUTTON_POSITIVE ? 0 : which == AlertDialog.BUTTON_NEGATIVE ? 1 : 2;
        info.pressed = buttonPressed[slot];
    }
}
