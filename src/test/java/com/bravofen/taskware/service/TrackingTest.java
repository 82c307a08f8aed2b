package com.bravofen.taskware.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.provider.Settings;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.data.enums.TagType;
import com.bravofen.taskware.data.res.Tag;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import taskware.server.TaskwareServer;

/** Indoor tracking: a ranged beacon that matches a tag is posted to the tracking server. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest extends SeededTest {

    @Test
    public void rangedBeaconOfATagIsPostedAsTracking() {
        Flow.passwordLogin(Flow.ALI, "Ali12345", "Merkez Şube");
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "location_mode", 3);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // What MenuActivity.startInDoorTracking hands the service: the branch's beacon tags.
        Tag tag = new Tag();
        tag.setId("tag-lobby");
        tag.setType(TagType.Beacon);
        tag.setSerialNumber("7:12");
        InDoorTrackingService.tags.clear();
        InDoorTrackingService.tags.add(tag);

        Intent start = new Intent(RuntimeEnvironment.getApplication(), InDoorTrackingService.class)
                .setAction("ACTION_START_FOREGROUND_SERVICE");
        InDoorTrackingService service = Robolectric.buildService(InDoorTrackingService.class, start).create().startCommand(0, 1).get();
        // The beacon library connects the consumer and reports what it ranged.
        service.onBeaconServiceConnect();
        Beacon beacon = new Beacon.Builder().setId1("47415445-494f-5f4e-414e-5f4d45594552").setId2("7").setId3("12")
                .setRssi(-70).setTxPower(-59).build();
        for (RangeNotifier notifier : service.beaconManager.getRangingNotifiers()) {
            notifier.didRangeBeaconsInRegion(Collections.singletonList(beacon), new Region("myRangingUniqueId", null, null, null));
        }
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(Flow.waitFor(() -> !TaskwareServer.data().all("tracking").isEmpty()));
        Map<String, Object> track = TaskwareServer.data().all("tracking").get(0);
        assertEquals("tag-lobby", track.get("tagId"));
        assertEquals(Flow.ALI_ID, track.get("employee"));
    }
}
