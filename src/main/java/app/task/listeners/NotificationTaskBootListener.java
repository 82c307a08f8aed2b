/*
 * On a dialog click, closes the notification task screen and opens BootActivity in front.
 */
package app.task.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.bravofen.taskware.activity.BootActivity;
import com.bravofen.taskware.activity.bg.NotificationTaskActivity;

public final class NotificationTaskBootListener implements DialogInterface.OnClickListener {
    public final NotificationTaskActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
        Intent intent = new Intent(this.activity, BootActivity.class);
        // The flags start it in its own task if needed and bring an existing BootActivity forward
        // instead of adding a copy; finish() above only schedules the close, so startActivity
        // still works.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        this.activity.startActivity(intent);
    }

    public NotificationTaskBootListener(NotificationTaskActivity notificationTaskActivity) {
        this.activity = notificationTaskActivity;
    }
}
