package app.task.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.bravofen.taskware.activity.BootActivity;
import com.bravofen.taskware.activity.bg.NotificationMessageActivity;

/**
 * Every button wired to this restarts the app from BootActivity.
 */
public final class NotificationMessageBootListener implements DialogInterface.OnClickListener {
    public final NotificationMessageActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Closes this screen first, then opens BootActivity with a fixed flag set.
        this.activity.finish();
        Intent intent = new Intent(this.activity, BootActivity.class);
        intent.setFlags(291635200);
        this.activity.startActivity(intent);
    }

    public NotificationMessageBootListener(NotificationMessageActivity notificationMessageActivity) {
        this.activity = notificationMessageActivity;
    }
}
