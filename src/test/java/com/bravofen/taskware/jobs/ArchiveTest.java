package com.bravofen.taskware.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.task.archive.ArchiveTabFragment;
import app.task.archive.ArchiveTabListFragment;
import archive.task.detail.ArchiveDetailTab;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;

/** J13 archive: the first tab fills from the server; a task opens in the detail tabs. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveTest extends SeededTest {

    @Test
    public void archivedTaskOpensInDetail() {
        MenuActivity menu = Flow.menu();
        Flow.tap(menu.findViewById(R.id.lnl_menu_6));
        ArchiveTabFragment archive = (ArchiveTabFragment) menu.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ArchiveTabListFragment first = archive.tabFragments.get(0);
        assertTrue(Flow.waitFor(() -> !first.tasks.isEmpty()));
        int row = 0;
        while (first.tasks.get(row).getTask() == null) {
            row++;
        }
        String id = first.tasks.get(row).getTask().getId();

        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        first.binding.elvTaskList.expandGroup(row);
        assertTrue(Flow.waitFor(() -> menu.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ArchiveDetailTab));
        assertEquals(id, ArchiveDetailTab.currentTask.getId());
    }
}
