package com.bravofen.taskware.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.activity.custom.CameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.incident.attachment.CreateIncidentAttachmentsFragment;
import app.incident.attachment.CreateIncidentFragment;
import app.incident.attachment.CreateIncidentTabFragment;
import app.incident.attachment.IncidentAttachmentsHolder;
import app.incident.attachment.IncidentListFragment;
import app.ui.issues.IssuesFragment;
import taskware.server.TaskwareServer;

/**
 * Incidents: the list from the server, a new incident refused without explanation, then saved; the
 * new incident screen and both filter dialogs of the tile survive a recreation of the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class IncidentsTest extends SeededTest {

    static Fragment find(MenuActivity menu, Class<?> type) {
        for (Fragment f : menu.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c)) {
                    return c;
                }
            }
        }
        return null;
    }

    @Test
    public void newIncidentScreenSurvivesRecreation() {
        MenuActivity menu = Flow.menu();
        Flow.tap(menu.findViewById(R.id.lnl_menu_2));
        Flow.tap(menu.binding.includeBarBottom.inButtonsIncident.tvAddIncident);
        ShadowLooper.idleMainLooper();
        assertNotNull(find(menu, CreateIncidentFragment.class));
        assertNotNull(Flow.recreate(menu).getContainerFragment());
    }

    @Test
    public void incidentFilterSurvivesRecreation() {
        MenuActivity menu = Flow.menu();
        Flow.tap(menu.findViewById(R.id.lnl_menu_2));
        ((ViewPager) menu.findViewById(R.id.vp_container)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        Flow.tap(menu.binding.includeBarBottom.inButtonsIncident.tvFilterIncident);
        assertTrue(((IncidentListFragment) find(menu, IncidentListFragment.class)).filterState.isAdded());
        assertNotNull(Flow.recreate(menu).getContainerFragment());
    }

    @Test
    public void issuesFilterSurvivesRecreation() {
        MenuActivity menu = Flow.menu();
        Flow.tap(menu.findViewById(R.id.lnl_menu_2));
        Flow.tap(menu.binding.includeBarBottom.inButtonsIssues.tvIssuesFilterIssue);
        assertTrue(((IssuesFragment) find(menu, IssuesFragment.class)).filterState.isAdded());
        assertNotNull(Flow.recreate(menu).getContainerFragment());
    }

    @Test
    public void listShowsIncidentsAndNewIncidentIsRecorded() {
        MenuActivity menu = Flow.menu();
        Flow.tap(menu.findViewById(R.id.lnl_menu_2));
        ((ViewPager) menu.findViewById(R.id.vp_container)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        IncidentListFragment list = (IncidentListFragment) find(menu, IncidentListFragment.class);
        assertTrue(Flow.waitFor(() -> list.binding.lvIncident.getAdapter() != null && list.binding.lvIncident.getAdapter().getCount() > 0));

        Flow.tap(menu.binding.includeBarBottom.inButtonsIncident.tvAddIncident);
        ShadowLooper.idleMainLooper();
        CreateIncidentTabFragment tab = ((IncidentAttachmentsHolder) CreateIncidentTabFragment.callback).fragment;
        CreateIncidentFragment form = (CreateIncidentFragment) find(menu, CreateIncidentFragment.class);
        assertTrue(Flow.waitFor(() -> !form.eventTypes.isEmpty() && !form.branches.isEmpty()));
        tab.incidentData.setEventType(form.eventTypes.get(0));
        tab.incidentData.setBranch(form.branches.get(0));
        int before = TaskwareServer.data().all("recordIncident").size();

        Flow.tap(menu.binding.includeBarBottom.inButtonsCreateIncident.tvSaveTask);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals(before, TaskwareServer.data().all("recordIncident").size());

        ((EditText) menu.findViewById(R.id.tet_description)).setText("Kapı açık bulundu");
        Flow.tap(menu.binding.includeBarBottom.inButtonsCreateIncident.tvSaveTask);
        assertTrue(Flow.waitFor(() -> TaskwareServer.data().all("recordIncident").size() == before + 1));
        assertTrue(TaskwareServer.data().find("recordIncident", r -> "Kapı açık bulundu".equals(r.get("explanation"))).size() == 1);
    }

    @Test
    public void aPhotoAddedAfterADeleteTakesTheFreedSlot() {
        MenuActivity menu = Flow.menu();
        Flow.tap(menu.findViewById(R.id.lnl_menu_2));
        Flow.tap(menu.binding.includeBarBottom.inButtonsIncident.tvAddIncident);
        ((IncidentAttachmentsHolder) CreateIncidentTabFragment.callback).fragment.binding.vpContainer.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        CreateIncidentAttachmentsFragment files = (CreateIncidentAttachmentsFragment) find(menu, CreateIncidentAttachmentsFragment.class);
        addPhoto(menu, files, 0);
        String second = addPhoto(menu, files, 1);

        // back to the first photo; a long press on it deletes it
        files.binding.rvAddPhoto.scrollToPosition(0);
        assertTrue(Flow.waitFor(() -> files.binding.rvAddPhoto.findViewHolderForAdapterPosition(0) != null));
        files.binding.rvAddPhoto.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iw_preview_media).performLongClick();
        ShadowLooper.idleMainLooper();
        Flow.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(Flow.waitFor(() -> files.photos[0].getPathDevice() == null));

        addPhoto(menu, files, 0);
        assertEquals(second, files.photos[1].getPathDevice());
    }

    /** Adds a photo from the camera; the path of the slot it must fill. */
    private static String addPhoto(MenuActivity menu, CreateIncidentAttachmentsFragment files, int slot) {
        Flow.tap(files.binding.ivAddPhoto);
        Flow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_open_app));
        Flow.takePicture((CameraActivity) Flow.start(Shadows.shadowOf(menu).getNextStartedActivity()));
        assertTrue("no photo in slot " + slot, Flow.waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return files.photos[slot].getPathDevice() != null;
        }));
        return files.photos[slot].getPathDevice();
    }
}
