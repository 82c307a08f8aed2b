package com.bravofen.taskware.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.TaskType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.task.create.TaskCreateFragment;
import app.ui.issues.IssuesFragment;

/** J09 issues: the list from the server; a row opens the issue in the create/edit screen. */
@RunWith(RobolectricTestRunner.class)
public class IssuesTest extends SeededTest {

    @Test
    public void issueRowOpensTheIssueForEditing() {
        MenuActivity menu = Flow.menu();
        Flow.tap(menu.findViewById(R.id.lnl_menu_2));
        IssuesFragment issues = (IssuesFragment) IncidentsTest.find(menu, IssuesFragment.class);
        assertTrue(Flow.waitFor(() -> !issues.tasks.isEmpty()));
        String id = issues.tasks.get(0).getTask().getId();

        issues.binding.lvIssues.performItemClick(null, 0, 0);
        assertTrue(Flow.waitFor(() -> menu.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TaskCreateFragment));
        TaskCreateFragment edit = (TaskCreateFragment) menu.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(TaskType.Issue, edit.taskType);
        assertEquals(id, edit.taskData.getId());
        assertTrue(edit.taskData.isIssue());
    }
}
