package com.bravofen.taskware.mytasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.widget.ExpandableListView;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.R;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.activity.scanner.GpsScannerActivity;
import com.bravofen.taskware.activity.scanner.NfcScannerActivity;
import com.bravofen.taskware.data.enums.TaskWithGroupType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.util.concurrent.TimeUnit;

import app.mytask.detail.ui.GeneralInfoFragment2;
import app.mytask.detail.ui.MyTaskDetailFragment;
import app.mytasks.MyTaskListFragment;
import app.mytasks.MyTasksFragment;
import io.github.kobakei.materialfabspeeddial.FabSpeedDial;

/** My tasks: the tabs count the offline and the server's assigned tasks (single tasks, and the tasks of every other item's group); a row, online or offline, opens its task; an NFC scan, or a GPS fix within a tag's radius, opens the task of the tag's place. */
@RunWith(RobolectricTestRunner.class)
public class MyTasksTest extends SeededTest {

    @Test
    public void tabsCountTheTasksAndARowOpensItsTask() {
        MenuActivity menu = Flow.menu();
        MyTasksFragment tasks = openMyTasks(menu);
        // all, offline, open, in progress, done: the seed's two offline tasks and Ali's four assigned on the server
        assertTrue(String.join(",", tasks.tabCounts), Flow.waitFor(() -> "6,2,1,1,0".equals(String.join(",", tasks.tabCounts))));

        openOnlineTask(tasks);
        assertTrue(Flow.waitFor(() -> menu.getContainerFragment() instanceof MyTaskDetailFragment));
    }

    @Test
    public void aStateTabsGroupRowAndAPlanRowOpenTheirTasks() {
        MenuActivity menu = Flow.menu();
        MyTasksFragment tasks = openMyTasks(menu);
        tasks.binding.tlTitles.getTabAt(3).select();
        openTask(tasks, 3, TaskWithGroupType.ControlTask);
        assertTrue(Flow.waitFor(() -> menu.getContainerFragment() instanceof MyTaskDetailFragment));
        assertEquals("Yangın tüpü kontrolü", MyTaskDetailFragment.myTaskData.getName());

        menu.onBackPressed();
        assertTrue(Flow.waitFor(() -> menu.getContainerFragment() instanceof MyTasksFragment));
        openTask((MyTasksFragment) menu.getContainerFragment(), 0, TaskWithGroupType.PlannedGroup);
        assertTrue(Flow.waitFor(() -> menu.getContainerFragment() instanceof MyTaskDetailFragment));
        assertEquals("Haftalık jeneratör bakımı", MyTaskDetailFragment.myTaskData.getName());
    }

    @Test
    public void anOfflineRowOpensItsStoredTask() {
        MenuActivity menu = Flow.menu();
        openTask(openMyTasks(menu), 0, TaskWithGroupType.Offline);

        assertTrue(Flow.waitFor(() -> menu.getContainerFragment() instanceof MyTaskDetailFragment));
        assertTrue(MyTaskDetailFragment.offline);
        MyTaskDetailFragment detail = (MyTaskDetailFragment) menu.getContainerFragment();
        assertTrue(Flow.waitFor(() -> detail.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof GeneralInfoFragment2 && ((GeneralInfoFragment2) f).binding != null
                        && "Zeynep Çelik".equals(((GeneralInfoFragment2) f).binding.tvTaskReporting.getText().toString()))));
    }

    @Test
    public void nfcScanOfATagOpensTheTaskOfItsPlace() {
        MenuActivity menu = Flow.menu();
        MyTasksFragment tasks = openMyTasks(menu);
        assertTrue(Flow.waitFor(() -> !menu.tags.isEmpty() && !menu.filteredTasks.isEmpty()));
        ShadowActivity.IntentForResult scan = startScan(menu, tasks, R.id.mn_scan_nfc);
        assertEquals(NfcScannerActivity.class.getName(), scan.intent.getComponent().getClassName());

        // the scanner reads the tag of the Depo door and hands its id back
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(menu.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(menu)).setEnabled(true);
        ActivityController<NfcScannerActivity> controller = Robolectric.buildActivity(NfcScannerActivity.class, scan.intent).setup();
        NfcScannerActivity scanner = controller.get();
        Tag tag = Tag.createMockTag(new byte[]{0x04, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3, (byte) 0xD4, (byte) 0xE5, (byte) 0xF6},
                new int[0], new Bundle[0], 1L);
        controller.newIntent(new Intent(shadowOf(shadowOf(scanner.nfcAdapter).getIntent()).getSavedIntent())
                .setAction(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        shadowOf(menu).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        // the tasks of the tag's place are offered; the control task opens
        openPlacesTask(menu);
        assertEquals("Yangın tüpü kontrolü", MyTaskDetailFragment.myTaskData.getName());
    }

    @Test
    public void gpsFixWithinATagsRadiusOpensTheTaskOfItsPlace() {
        MenuActivity menu = Flow.menu();
        MyTasksFragment tasks = openMyTasks(menu);
        assertTrue(Flow.waitFor(() -> !menu.tags.isEmpty() && !menu.filteredTasks.isEmpty()));
        // the Depo GPS tag is at 40.7654,29.9408 with a radius of 200 m
        gpsScan(menu, tasks, 40.78, 29.9408);
        String far = menu.getString(R.string._not_found, "(40.78:29.9408) - " + menu.getString(R.string.tag));
        assertTrue(Flow.waitFor(() -> Flow.dialogTexts().contains(far)));

        // about 60 m north of the tag
        gpsScan(menu, tasks, 40.7659, 29.9408);
        openPlacesTask(menu);
        assertEquals("Yangın tüpü kontrolü", MyTaskDetailFragment.myTaskData.getName());
    }

    /** Opens the tag menu and taps that scan; the scanner's start. */
    private static ShadowActivity.IntentForResult startScan(MenuActivity menu, MyTasksFragment tasks, int item) {
        FabSpeedDial fab = tasks.getView().findViewById(R.id.fab_tags);
        Flow.tap(fab.getMainFab());
        Flow.tap(fab.findViewById(item));
        return shadowOf(menu).getNextStartedActivityForResult();
    }

    /** Taps the location scan; the GPS scanner gets that fix and hands it back. */
    private static void gpsScan(MenuActivity menu, MyTasksFragment tasks, double latitude, double longitude) {
        ShadowActivity.IntentForResult scan = startScan(menu, tasks, R.id.mn_scan_location);
        LocationManager manager = (LocationManager) menu.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        GpsScannerActivity scanner = Robolectric.buildActivity(GpsScannerActivity.class, scan.intent).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf(manager).simulateLocation(fix);
        ShadowLooper.idleMainLooper();
        shadowOf(menu).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** The tasks of the found tag's place are offered, one; it opens. */
    private static void openPlacesTask(MenuActivity menu) {
        ExpandableListView[] found = new ExpandableListView[1];
        assertTrue(Flow.waitFor(() -> ShadowDialog.getLatestDialog() != null && (found[0] = ShadowDialog.getLatestDialog()
                .getWindow().getDecorView().findViewById(R.id.elv_list)) != null));
        assertEquals(1, found[0].getExpandableListAdapter().getGroupCount());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        found[0].expandGroup(0);
        // the task comes from the server, then opens after the menu's short delay
        assertTrue(Flow.waitFor(() -> {
            ShadowLooper.idleMainLooper(menu.delayMillis, TimeUnit.MILLISECONDS);
            return menu.getContainerFragment() instanceof MyTaskDetailFragment;
        }));
    }

    static MyTasksFragment openMyTasks(MenuActivity menu) {
        Flow.tap(menu.findViewById(R.id.lnl_menu_1));
        assertTrue(Flow.waitFor(() -> menu.getContainerFragment() instanceof MyTasksFragment));
        return (MyTasksFragment) menu.getContainerFragment();
    }

    /** Expands the first online single-task row of the "all" tab, as a tap on it does. */
    static void openOnlineTask(MyTasksFragment tasks) {
        openTask(tasks, 0, TaskWithGroupType.Task);
    }

    /** Expands the first row of that kind in that tab, as a tap on it does. */
    static void openTask(MyTasksFragment tasks, int tab, TaskWithGroupType type) {
        MyTaskListFragment all = tasks.tabFragments.get(tab);
        assertTrue(Flow.waitFor(() -> all.taskWithGroupList.stream().anyMatch(t -> t.getType() == type)));
        ExpandableListView list = all.getView().findViewById(R.id.elv_task_list);
        int row = 0;
        while (all.taskWithGroupList.get(row).getType() != type) {
            row++;
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        list.expandGroup(row);
    }
}
