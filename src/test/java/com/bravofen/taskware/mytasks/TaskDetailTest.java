package com.bravofen.taskware.mytasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.R;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.TaskStateType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.mytask.detail.ui.MyTaskDetailFragment;
import taskware.server.TaskwareServer;

/** J06 task detail of a server task: a state change sent to the server, a failure asking for a description. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailTest extends SeededTest {

    private static MyTaskDetailFragment openDetail(MenuActivity menu) {
        MyTasksTest.openOnlineTask(MyTasksTest.openMyTasks(menu));
        assertTrue(Flow.waitFor(() -> menu.getContainerFragment() instanceof MyTaskDetailFragment));
        return (MyTaskDetailFragment) menu.getContainerFragment();
    }

    @Test
    public void stateChangeReachesTheServer() {
        MenuActivity menu = Flow.menu();
        MyTaskDetailFragment detail = openDetail(menu);
        String taskId = MyTaskDetailFragment.myTaskData.getId();

        detail.changeTaskState(TaskStateType.Progress);

        assertTrue(Flow.waitFor(() -> MyTaskDetailFragment.myTaskData.getLastState() == TaskStateType.Progress));
        assertEquals("Progress", String.valueOf(TaskwareServer.data().get("task", taskId).get("lastState")));
    }

    @Test
    public void failingATaskAsksForADescription() {
        MenuActivity menu = Flow.menu();
        MyTaskDetailFragment detail = openDetail(menu);

        detail.changeTaskState(TaskStateType.Fail);

        String asked = menu.getString(R.string.message_description_required);
        assertTrue(Flow.waitFor(() -> Flow.dialogTexts().contains(asked)));
    }
}
