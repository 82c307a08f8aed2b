package com.bravofen.taskware.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.config.AppConfig;
import com.google.firebase.firestore.FirestoreStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import app.auth.SettingsPrefs;

/** ApplicationService: the device document's settings, the expiry broadcast and the battery alarm. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationServiceTest extends SeededTest {

    private static Intent battery(int level) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100);
    }

    @Test
    public void deviceSettingsExpiryBroadcastAndLowBatteryAlarm() {
        Flow.passwordLogin(Flow.ALI, "Ali12345", "Merkez Şube");
        Flow.deviceSerial("SN-LOCAL-0001");
        Application app = RuntimeEnvironment.getApplication();
        // A device always holds the sticky battery state.
        app.sendStickyBroadcast(battery(80));
        ServiceController<ApplicationService> service = Robolectric.buildService(ApplicationService.class).create().startCommand(0, 1);
        try {
            assertTrue(Flow.waitFor(() -> AppConfig.instance.device != null));
            assertEquals("Yerel cihaz", AppConfig.instance.device.getName());
            assertEquals(1704067200000L, (long) SettingsPrefs.getLong("expireDate"));
            // The seed's licence has expired: the service says so every second.
            assertTrue(Flow.waitFor(() -> shadowOf(app).getBroadcastIntents().stream()
                    .anyMatch(i -> ApplicationService.expireAction.equals(i.getAction()))));

            String alarms = "account/default/organization/" + Flow.ORG + "/deviceBatteryAlarmLevel";
            ShadowLooper.idleMainLooper();
            assertTrue(FirestoreStore.get().readCollection(alarms).isEmpty());
            app.sendStickyBroadcast(battery(15));
            assertTrue(Flow.waitFor(() -> !FirestoreStore.get().readCollection(alarms).isEmpty()));
            Map<String, Object> alarm = FirestoreStore.get().readCollection(alarms).values().iterator().next();
            assertEquals(15, ((Number) alarm.get("batteryLevel")).intValue());
            assertTrue(SettingsPrefs.getBoolean("BATTERY_ALARM_MESSAGE_SEND", false));
        } finally {
            service.destroy();
        }
    }
}
