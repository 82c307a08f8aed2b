package com.bravofen.taskware.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.TaskType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.task.create.TaskCreateFragment;
import app.ui.issues.IssuesFragment;
import taskware.server.TaskwareServer;

/**
 * Issues: the list from the server; a row opens the issue in the create/edit screen; a new issue is saved,
 * and an organization admin edits an issue (with its timing tab) and saves it.
 */
@RunWith(RobolectricTestRunner.class)
public class IssuesTest extends SeededTest {

    /** The issues tile's list, filled from the server. */
    private static IssuesFragment openIssues(MenuActivity menu) {
        Flow.tap(menu.findViewById(R.id.lnl_menu_2));
        IssuesFragment issues = (IssuesFragment) IncidentsTest.find(menu, IssuesFragment.class);
        assertTrue(Flow.waitFor(() -> !issues.tasks.isEmpty()));
        return issues;
    }

    @Test
    public void issueRowOpensTheIssueForEditing() {
        MenuActivity menu = Flow.menu();
        IssuesFragment issues = openIssues(menu);
        String id = issues.tasks.get(0).getTask().getId();

        issues.binding.lvIssues.performItemClick(null, 0, 0);
        assertTrue(Flow.waitFor(() -> menu.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TaskCreateFragment));
        TaskCreateFragment edit = (TaskCreateFragment) menu.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(TaskType.Issue, edit.taskType);
        assertEquals(id, edit.taskData.getId());
        assertTrue(edit.taskData.isIssue());
    }

    @Test
    public void newIssueIsSavedToServer() {
        MenuActivity menu = Flow.menu();
        IssuesFragment issues = openIssues(menu);
        Flow.tap(menu.binding.includeBarBottom.inButtonsIssues.tvIssuesAddIssue);
        TaskCreateFragment create = (TaskCreateFragment) TasksTest.current(menu);
        assertEquals(TaskType.Issue, create.taskType);
        assertTrue(Flow.waitFor(() -> !create.customers.isEmpty() && menu.findViewById(R.id.te_task_name) != null));
        int before = TaskwareServer.data().all("task").size();

        ((EditText) menu.findViewById(R.id.te_task_name)).setText("Otopark lambası yanmıyor");
        create.taskData.setCustomers(new ArrayList<>(create.customers.subList(0, 1)));
        Flow.tap(menu.binding.includeBarBottom.inButtonsCreateTask.tvSaveTask);
        assertTrue(Flow.waitFor(() -> TaskwareServer.data().all("task").size() == before + 1));
        List<Map<String, Object>> saved = TaskwareServer.data().find("task", t -> "Otopark lambası yanmıyor".equals(t.get("name")));
        assertEquals(1, saved.size());
        assertEquals(true, saved.get(0).get("issue"));
    }

    @Test
    public void adminSavesAnIssueWithItsTiming() {
        MenuActivity menu = Flow.menu("zeynep.celik@ornek-guvenlik.example", "Zeynep123");
        IssuesFragment issues = openIssues(menu);
        String id = issues.tasks.get(0).getTask().getId();

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        issues.binding.lvIssues.performItemClick(null, 0, 0);
        assertTrue(Flow.waitFor(() -> TasksTest.current(menu) instanceof TaskCreateFragment
                && menu.findViewById(R.id.te_task_name) != null));
        TaskCreateFragment edit = (TaskCreateFragment) TasksTest.current(menu);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < edit.binding.tlTitles.getTabCount(); i++) {
            tabs.add(String.valueOf(edit.binding.tlTitles.getTabAt(i).getText()));
        }
        assertTrue(tabs.toString(), tabs.contains(menu.getString(R.string.timing)));

        ((EditText) menu.findViewById(R.id.te_task_name)).setText("Aydınlatma arızası (B blok)");
        Flow.tap(menu.binding.includeBarBottom.inButtonsCreateTask.tvSaveTask);
        assertTrue(Flow.waitFor(() -> "Aydınlatma arızası (B blok)".equals(TaskwareServer.data().get("task", id).get("name"))));
    }
}
