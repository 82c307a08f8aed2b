package com.bravofen.taskware.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.incident.attachment.CreateIncidentFragment;
import app.incident.attachment.CreateIncidentTabFragment;
import app.incident.attachment.IncidentAttachmentsHolder;
import app.incident.attachment.IncidentListFragment;
import taskware.server.TaskwareServer;

/** J10 incidents: the list from the server, a new incident refused without explanation, then saved. */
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
}
