/*
 * Finishes the notification message activity when a dialog button is clicked, ignoring which
 * button it was and the dialog itself.
 */
package app.task.listeners;

import android.content.DialogInterface;

import com.bravofen.taskware.activity.bg.NotificationMessageActivity;

public final class NotificationMessageFinishListener implements DialogInterface.OnClickListener {
    public final NotificationMessageActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }

    public NotificationMessageFinishListener(NotificationMessageActivity notificationMessageActivity) {
        this.activity = notificationMessageActivity;
    }
}
