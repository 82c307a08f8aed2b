package com.bravofen.taskware.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.BatteryManager;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.SeededTest;
import com.google.firebase.firestore.FirestoreStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import app.battery.alarm.BatteryReceiver;
import app.network.query.AppUtils;

/** Background: a low battery sends one alarm for the branch; a rise past the margin re-arms it. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest extends SeededTest {

    static Intent battery(int level) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100);
    }

    @Test
    public void lowBatterySendsOneAlarmUntilItRecovers() {
        Flow.passwordLogin(Flow.ALI, "Ali12345", "Merkez Şube");
        String path = "account/default/organization/" + Flow.ORG + "/deviceBatteryAlarmLevel/" + AppUtils.getDeviceId();
        BatteryReceiver receiver = new BatteryReceiver();

        receiver.onReceive(RuntimeEnvironment.getApplication(), battery(21));
        ShadowLooper.idleMainLooper();
        assertNull(FirestoreStore.get().read(path));

        receiver.onReceive(RuntimeEnvironment.getApplication(), battery(20));
        ShadowLooper.idleMainLooper();
        Map<String, Object> alarm = FirestoreStore.get().read(path);
        assertEquals(20, ((Number) alarm.get("batteryLevel")).intValue());
        assertEquals(Flow.BRANCH, alarm.get("branchId"));

        // Latched: a lower level sends nothing more until the level rises above 22.
        receiver.onReceive(RuntimeEnvironment.getApplication(), battery(15));
        ShadowLooper.idleMainLooper();
        assertEquals(20, ((Number) FirestoreStore.get().read(path).get("batteryLevel")).intValue());
        receiver.onReceive(RuntimeEnvironment.getApplication(), battery(23));
        receiver.onReceive(RuntimeEnvironment.getApplication(), battery(18));
        ShadowLooper.idleMainLooper();
        assertEquals(18, ((Number) FirestoreStore.get().read(path).get("batteryLevel")).intValue());
    }
}
