package com.bravofen.taskware.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.R;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.service.ApplicationService;

import com.google.firebase.firestore.FirestoreStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import app.mytasks.MyTasksFragment;
import taskware.server.TaskwareServer;
import ui.menu.MenuFragment;

/** Main menu: MenuActivity as the login hands it over; tiles gated by the server's rights; back asks to log out. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest extends SeededTest {

    @Test
    public void menuShowsTheTaskBadgeAndOpensMyTasks() {
        MenuActivity menu = Flow.menu();
        TextView badge = menu.findViewById(R.id.tv_my_task_count);
        assertTrue(Flow.waitFor(badge::isShown));
        Map<String, Object> counter = FirestoreStore.get().read("account/default/organization/"
                + "6f1c2a10-0000-4000-8000-000000000001/employee/6f1c2a10-0000-4000-8000-0000000000e1/counter/task");
        long open = ((Number) counter.get("taskAssignedTotal")).longValue()
                + ((Number) counter.get("taskControlAssignedTotal")).longValue();
        assertEquals(String.valueOf(open), badge.getText().toString());

        Flow.tap(menu.findViewById(R.id.lnl_menu_1));
        assertTrue(Flow.waitFor(() -> menu.getContainerFragment() instanceof MyTasksFragment));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tileWithoutReadRightIsRefused() {
        Map<String, Object> rights = (Map<String, Object>) TaskwareServer.data()
                .get("employeeAccount", "6f1c2a10-0000-4000-8000-0000000000e1").get("authorities");
        rights.put("art", 4);
        MenuActivity menu = Flow.menu();

        Flow.tap(menu.findViewById(R.id.lnl_menu_6));
        assertTrue(Flow.dialogTexts().contains(menu.getString(R.string.message_not_authorized)));
        assertTrue(menu.getContainerFragment() instanceof MenuFragment);
    }

    @Test
    public void backOnTheMenuAsksToLogOut() {
        MenuActivity menu = Flow.menu();
        menu.onBackPressed();
        ShadowLooper.idleMainLooper();

        assertTrue(Flow.dialogTexts().contains(menu.getString(R.string.logout_confirmation)));
        assertFalse(menu.isFinishing());
    }

    @Test
    public void logoutRecordsCarryTheDeviceId() {
        Flow.deviceSerial("SN-LOCAL-0001");
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        MenuActivity menu = Flow.menu();
        // the menu asks for ApplicationService; it runs as the system would start it and reads the device document
        Intent asked;
        do {
            asked = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (asked != null && !ApplicationService.class.getName().equals(asked.getComponent().getClassName()));
        assertTrue("menu did not start ApplicationService", asked != null);
        ServiceController<ApplicationService> service = Robolectric.buildService(ApplicationService.class, asked).create().startCommand(0, 1);
        try {
            assertTrue(Flow.waitFor(() -> AppConfig.instance.device != null));
            menu.onBackPressed();
            ShadowLooper.idleMainLooper();
            Flow.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            assertTrue(menu.isFinishing());
        } finally {
            service.destroy();
        }
        for (String records : new String[]{"task/default/organization/" + Flow.ORG + "/sessionEvent",
                "account/default/organization/" + Flow.ORG + "/sessionEmployeeFCM"}) {
            Map<String, Object> logout = FirestoreStore.get().readCollection(records).values().stream()
                    .filter(r -> "LOGOUT".equals(String.valueOf(r.get("sessionEventType")))).findFirst().orElseThrow();
            assertEquals(records, "SN-LOCAL-0001", logout.get("deviceId"));
        }
    }
}
