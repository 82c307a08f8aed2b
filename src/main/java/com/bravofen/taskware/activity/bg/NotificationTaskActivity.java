/*
 * Shows a task notification, taken from the static notification field, in a dialog that cannot be
 * cancelled. It offers a button labelled "open task" and a cancel button, each handled by a
 * listener that holds the activity. The caller must set notification, and may set title, before
 * launching. If notification is null, nothing is shown. The alarm plays when the notification's
 * flag asks for it.
 */
package com.bravofen.taskware.activity.bg;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.notification.NotificationTask;
import com.bravofen.taskware.databinding.ActivityNotificationTaskBinding;

import app.listeners.BaseActivity;
import app.task.listeners.NotificationTaskBootListener;
import app.task.listeners.NotificationTaskDialogListener;
import app.task.listeners.NotificationTaskDismissListener;
import g.l.a.i.media.VoiceRecorder;

public class NotificationTaskActivity extends BaseActivity<ActivityNotificationTaskBinding> {

    /**
     * Static fields set before launch and read by initComponents.
     */
    public static NotificationTask notification;
    public static String title;

    public NotificationTaskActivity() {
        super(true);
    }

    @Override
    public void initComponents() {
        // A missing notification leaves the activity open with only its layout on screen.
        if (notification == null) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogAppCompatTheme);
        // Without a title, the dialog uses the task_time string.
        builder.setTitle(title != null ? title : getString(R.string.task_time));
        builder.setIcon(R.mipmap.ic_task);

        final View customLayout = LayoutInflater.from(this).inflate(R.layout.dialog_notification_message, null);

        TextView requestDescription = customLayout.findViewById(R.id.request_description);
        requestDescription.setText(notification.getContent());
        builder.setView(customLayout);
        builder.setCancelable(false);

        builder.setPositiveButton(getString(R.string.open_task), new NotificationTaskBootListener(this));
        builder.setNegativeButton(getString(R.string.cancel), new NotificationTaskDismissListener(this));

        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new NotificationTaskDialogListener(this, dialog));
        dialog.show();

        // The alarm sound follows only when the notification's alarm flag is set.
        if (notification.getAlarmEnable()) {
            VoiceRecorder.playResource(this, R.raw.alarm);
        }
    }

}
