/*
 * Dialog button handler that ignores which button was pressed and always calls onBackPressed on
 * the listener of the callback's fragment.
 */
package app.task.create;

import android.content.DialogInterface;

public final class BackPressClickListener implements DialogInterface.OnClickListener {
    public final PlannedScheduleCallback callback;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        callback.fragment.listener.onBackPressed();
    }

    public BackPressClickListener(PlannedScheduleCallback callback) {
        this.callback = callback;
    }
}
