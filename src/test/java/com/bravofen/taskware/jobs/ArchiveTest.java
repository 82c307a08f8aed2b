package com.bravofen.taskware.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.task.TaskComment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapters.TaskCommentAdapter;
import app.task.archive.ArchiveTabFragment;
import app.task.archive.ArchiveTabListFragment;
import archive.task.detail.ArchiveDetailTab;
import taskware.server.TaskwareServer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;

/**
 * Archive: the first tab fills from the server; a task opens in the detail tabs with its duration in minutes;
 * its question opens with the question's note, its comments open in their dialog; a question's attachments tab
 * survives a recreation of the activity.
 */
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
        assertEquals("180 dk", ((TextView) menu.findViewById(R.id.tv_task_duration)).getText().toString());

        ArchiveDetailTab detail = (ArchiveDetailTab) menu.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        detail.binding.vpContainerMyTask.setCurrentItem(2);
        assertTrue(Flow.waitFor(() -> menu.findViewById(R.id.lv_question) != null));
        ListView questions = menu.findViewById(R.id.lv_question);
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        questions.performItemClick(null, 0, 0);
        assertTrue(Flow.waitFor(() -> Flow.dialogTexts().contains("Kartlar teslim edildi mi?")));
        ListView note = ShadowDialog.getLatestDialog().findViewById(R.id.lv_comments);
        assertEquals("12 kart dağıtıldı, liste imzalı.", ((TaskCommentAdapter) note.getAdapter()).comments.get(0).getComment());
        ShadowDialog.getLatestDialog().dismiss();

        Flow.tap(menu.binding.includeBarBottom.inButtonsArchiveDetail.tvComment);
        assertTrue(Flow.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lv_comment) != null
                && ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_comment)).getAdapter() != null));
        ListView comments = ShadowDialog.getLatestDialog().findViewById(R.id.lv_comment);
        assertEquals("Kartlar imza karşılığı teslim edildi.", ((TaskComment) comments.getAdapter().getItem(0)).getText());
    }

    @Test
    public void questionAttachmentsTabSurvivesRecreation() {
        TaskwareServer.data().get("taskQuestion", "6f1c2a10-0000-4000-8000-0000000000a2").put("isPhotoRequired", true);
        MenuActivity menu = Flow.menu();
        Flow.tap(menu.findViewById(R.id.lnl_menu_6));
        ArchiveTabListFragment first = ((ArchiveTabFragment) menu.getContainerFragment()).tabFragments.get(0);
        assertTrue(Flow.waitFor(() -> !first.tasks.isEmpty()));
        int row = 0;
        while (first.tasks.get(row).getTask() == null) {
            row++;
        }
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        first.binding.elvTaskList.expandGroup(row);
        assertTrue(Flow.waitFor(() -> menu.getContainerFragment() instanceof ArchiveDetailTab));
        ((ArchiveDetailTab) menu.getContainerFragment()).binding.vpContainerMyTask.setCurrentItem(2);
        assertTrue(Flow.waitFor(() -> menu.findViewById(R.id.lv_question) != null));
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        ((ListView) menu.findViewById(R.id.lv_question)).performItemClick(null, 0, 0);
        assertTrue(Flow.waitFor(() -> Flow.dialogTexts().contains("Kartlar teslim edildi mi?")));
        ((ViewPager) ShadowDialog.getLatestDialog().findViewById(R.id.vp_container_my_task)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rv_add_photo));
        assertNotNull(Flow.recreate(menu).getContainerFragment());
    }
}
