package com.bravofen.taskware.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.task.TaskPlanSchedule;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.task.all.AllTasksFragment;
import app.task.all.AssignEmployeeDialog;
import app.task.all.TaskListFragment;
import app.task.create.TaskCreateFragment;
import app.task.create.TaskPlannedFragment;
import taskware.server.TaskwareServer;

/** All tasks (clone) and create and edit task, from the menu tile. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest extends SeededTest {

    static Fragment current(MenuActivity menu) {
        return menu.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void aPlannedTaskOpensWithItsPlansSchedule() {
        MenuActivity menu = Flow.menu();
        Flow.tap(menu.findViewById(R.id.lnl_menu_3));
        AllTasksFragment all = (AllTasksFragment) current(menu);
        all.binding.tlTitles.getTabAt(4).select();
        TaskListFragment planned = (TaskListFragment) all.tabFragments.get(4);
        assertTrue(Flow.waitFor(() -> planned.binding != null && planned.binding.elvTaskList.getChildCount() > 0));
        // the plan's group row, then its first task
        ExpandableListView list = planned.binding.elvTaskList;
        list.expandGroup(0);
        assertTrue(Flow.waitFor(() -> list.getChildCount() > 1));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        list.performItemClick(list.getChildAt(1), 1, 0);
        assertTrue(Flow.waitFor(() -> current(menu) instanceof TaskCreateFragment));
        TaskCreateFragment edit = (TaskCreateFragment) current(menu);
        assertTrue(Flow.waitFor(() -> edit.binding.tlTitles.getTabCount() > 1));
        edit.binding.tlTitles.getTabAt(edit.binding.tlTitles.getTabCount() - 1).select();
        assertTrue(Flow.waitFor(() -> edit.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TaskPlannedFragment
                && ((TaskPlannedFragment) f).binding.lvList.getCount() == 1
                && "Her pazartesi 09:00".equals(((TaskPlanSchedule) ((TaskPlannedFragment) f).binding.lvList.getItemAtPosition(0)).getCronDescription()))));
    }

    @Test
    public void newTaskIsRefusedWithoutNameThenSavedToServer() {
        MenuActivity menu = Flow.menu();
        Flow.tap(menu.findViewById(R.id.lnl_menu_3));
        AllTasksFragment all = (AllTasksFragment) current(menu);
        assertEquals(5, all.tabFragments.size());
        TaskListFragment first = (TaskListFragment) all.tabFragments.get(0);
        assertTrue(Flow.waitFor(() -> first.binding.elvTaskList.getAdapter() != null));

        // the continuous tab's row: its copy icon opens the clone dialog with the task's customers
        all.binding.tlTitles.getTabAt(3).select();
        TaskListFragment continuous = (TaskListFragment) all.tabFragments.get(3);
        assertTrue(Flow.waitFor(() -> continuous.binding != null && continuous.binding.elvTaskList.getChildCount() > 0));
        Flow.tap(continuous.binding.elvTaskList.getChildAt(0).findViewById(R.id.iv_clone));
        AssignEmployeeDialog clone = (AssignEmployeeDialog) menu.getSupportFragmentManager().findFragmentByTag(AssignEmployeeDialog.TAG);
        assertEquals("Anadolu Lojistik", clone.customers.get(0).getName());
        // No, with a customer picked from the customer row's search: a copy for each employee (cloneProgress)
        int tasks = TaskwareServer.data().all("task").size();
        Flow.tap(clone.binding.linCustomer);
        ListView customers = ShadowDialog.getLatestDialog().findViewById(R.id.lv_search_list);
        assertTrue(Flow.waitFor(() -> customers.getAdapter() != null && customers.getChildCount() > 0));
        customers.performItemClick(customers.getChildAt(0), 0, 0);
        Flow.tap(clone.binding.btnNo);
        assertTrue(Flow.waitFor(() -> TaskwareServer.data().all("task").size() == tasks + 1));
        Flow.tap(menu.findViewById(R.id.tv_activities_add_task));
        TaskCreateFragment create = (TaskCreateFragment) current(menu);
        assertTrue(Flow.waitFor(() -> !create.customers.isEmpty()));
        int before = TaskwareServer.data().all("task").size();

        Flow.tap(menu.binding.includeBarBottom.inButtonsCreateTask.tvSaveTask);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals(before, TaskwareServer.data().all("task").size());

        ((EditText) menu.findViewById(R.id.te_task_name)).setText("Kapı kontrolü");
        create.taskData.setCustomers(new ArrayList<>(create.customers.subList(0, 1)));
        Flow.tap(menu.binding.includeBarBottom.inButtonsCreateTask.tvSaveTask);
        assertTrue(Flow.waitFor(() -> TaskwareServer.data().all("task").size() == before + 1));
        assertTrue(TaskwareServer.data().find("task", t -> "Kapı kontrolü".equals(t.get("name"))).size() == 1);
    }
}
