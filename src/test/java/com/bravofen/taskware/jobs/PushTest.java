package com.bravofen.taskware.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.bravofen.taskware.Behind;
import com.bravofen.taskware.activity.bg.NotificationMessageActivity;
import com.bravofen.taskware.utils.service.FirebaseCloudService;
import com.google.firebase.standin.Messages;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import android.widget.TextView;
import com.bravofen.taskware.R;

import java.util.HashMap;
import java.util.Map;

/** J17 push: a message pushed to the logged-in device opens the message screen with its text. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void startServer() {
        Behind.start();
    }

    @Test
    public void messagePushOpensTheMessageScreen() {
        Behind.login("ali.kaya@ornek-guvenlik.example", "Ali12345");
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> data = new HashMap<>();
        data.put("demandType", "Message");
        data.put("content", "{\"notificationMessage\":{\"content\":\"Toplantı 15:00\",\"messageId\":\"m1\",\"alarmEnable\":false}}");
        Intent push = Messages.messageIntent(data, "Duyuru", "Toplantı 15:00");

        Messages.deliver(app, push);
        Intent service = Shadows.shadowOf(app).getNextStartedService();
        Robolectric.buildService(FirebaseCloudService.class, service).create().startCommand(0, 1);
        Behind.idle();

        Intent open = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationMessageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Toplantı 15:00", NotificationMessageActivity.notification.getContent());
        assertEquals("Duyuru", NotificationMessageActivity.title);
        NotificationMessageActivity screen = Robolectric.buildActivity(NotificationMessageActivity.class, open).setup().get();
        Behind.idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Toplantı 15:00", ((TextView) dialog.findViewById(R.id.request_description)).getText().toString());
    }
}
