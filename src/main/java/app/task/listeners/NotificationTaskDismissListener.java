/*
 * Drops the pending task and closes the notification task screen on a dialog click.
 */
package app.task.listeners;

import android.content.DialogInterface;

import com.bravofen.taskware.activity.bg.NotificationTaskActivity;
import com.bravofen.taskware.config.AppConfig;

public final class NotificationTaskDismissListener implements DialogInterface.OnClickListener {
    public final NotificationTaskActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Clearing the shared pendingTaskId first means no later code finds this task still
        // pending.
        AppConfig.instance.pendingTaskId = null;
        this.activity.finish();
    }

    public NotificationTaskDismissListener(NotificationTaskActivity notificationTaskActivity) {
        this.activity = notificationTaskActivity;
    }
}
