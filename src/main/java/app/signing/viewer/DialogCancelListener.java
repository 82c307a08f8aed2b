package app.signing.viewer;

import android.content.DialogInterface;

import app.signing.viewer.dialog.DialogInfo;
import app.task.BackgroundTask;

/**
 * A cancelled alert counts as its cancel button (code 3).
 */
public class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final BackgroundTask<?, ?, ?> task;
    public final DialogInfo info;

    public DialogCancelListener(BackgroundTask<?, ?, ?> task, DialogInfo info) {
        this.task = task;
        this.info = info;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        info.pressed = 3;
    }
}
