/*
 * Shows the static notification's content in a dialog that cannot be cancelled. It offers a button
 * labelled "open app" and a cancel button, each handled by a listener that receives the activity,
 * and it plays the alarm sound when the notification asks for it. The caller must set
 * notification, and may set title, before launching. If notification is null, no dialog appears.
 * The title falls back to the generic message string when none is given.
 */
package com.bravofen.taskware.activity.bg;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.notification.NotificationMessage;
import com.bravofen.taskware.databinding.ActivityNotificationMessageBinding;

import app.listeners.BaseActivity;
import app.task.listeners.NotificationMessageBootListener;
import app.task.listeners.NotificationMessageDialogListener;
import app.task.listeners.NotificationMessageFinishListener;
import g.l.a.i.media.VoiceRecorder;
import app.auth.SettingsPrefs;

public class NotificationMessageActivity extends BaseActivity<ActivityNotificationMessageBinding> {

    /**
     * Static fields set by the caller before launch and shared by every instance.
     */
    public static NotificationMessage notification;
    public static String title;

    public NotificationMessageActivity() {
        super(true);
    }

    @Override
    public void initArguments(Bundle extras) {
        String organizationId = SettingsPrefs.getSecureString("organizationId");
        String customerId = SettingsPrefs.getSecureString("customerId");
        String branchId = SettingsPrefs.getSecureString("branchId");
    }

    @Override
    public void initComponents() {
        // With no notification, the activity shows nothing but its own layout and stays open.
        if (notification == null) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogAppCompatTheme);
        builder.setTitle(title != null ? title : getString(R.string.message));
        builder.setIcon(R.mipmap.ic_task);

        final View customLayout = LayoutInflater.from(this).inflate(R.layout.dialog_notification_message, null);

        TextView requestDescription = customLayout.findViewById(R.id.request_description);
        requestDescription.setText(notification.getContent());
        builder.setView(customLayout);
        // Back and touches outside the dialog are ignored, so the dialog closes only through its
        // buttons.
        builder.setCancelable(false);

        builder.setPositiveButton(getString(R.string.open_app), new NotificationMessageBootListener(this));
        builder.setNegativeButton(getString(R.string.cancel), new NotificationMessageFinishListener(this));

        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new NotificationMessageDialogListener(this, dialog));
        dialog.show();

        // The alarm plays only when the notification's flag is set, and it starts after the dialog
        // is already showing.
        if (notification.getAlarmEnable()) {
            VoiceRecorder.playResource(this, R.raw.alarm);
        }
    }
}
