package com.bravofen.taskware.mytasks;

import static org.junit.Assert.assertTrue;

import android.widget.ExpandableListView;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.R;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.TaskWithGroupType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.mytask.detail.ui.MyTaskDetailFragment;
import app.mytasks.MyTaskListFragment;
import app.mytasks.MyTasksFragment;

/** J05 my tasks: the tabs count the offline and the server's assigned tasks (single tasks of every kind and groups); a row opens its task. */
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

    static MyTasksFragment openMyTasks(MenuActivity menu) {
        Flow.tap(menu.findViewById(R.id.lnl_menu_1));
        assertTrue(Flow.waitFor(() -> menu.getContainerFragment() instanceof MyTasksFragment));
        return (MyTasksFragment) menu.getContainerFragment();
    }

    /** Expands the first online single-task row of the "all" tab, as a tap on it does. */
    static void openOnlineTask(MyTasksFragment tasks) {
        openTask(tasks, TaskWithGroupType.Task);
    }

    /** Expands the first row of that kind in the "all" tab, as a tap on it does. */
    static void openTask(MyTasksFragment tasks, TaskWithGroupType type) {
        MyTaskListFragment all = tasks.tabFragments.get(0);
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
