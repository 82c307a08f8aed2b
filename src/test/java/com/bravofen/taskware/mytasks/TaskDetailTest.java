package com.bravofen.taskware.mytasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.R;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.enums.TaskWithGroupType;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.mytask.detail.ui.MyTaskDetailFragment;
import taskware.server.TaskwareServer;

/** Task detail of a server task: a state change sent to the server, a failure asking for a description, a flow step. */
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

    @Test
    public void flowStepReachesTheServer() {
        MenuActivity menu = Flow.menu();
        // the seed's control task, in progress with a flow at its first step
        MyTasksTest.openTask(MyTasksTest.openMyTasks(menu), 0, TaskWithGroupType.ControlTask);
        assertTrue(Flow.waitFor(() -> menu.getContainerFragment() instanceof MyTaskDetailFragment));
        String taskId = MyTaskDetailFragment.myTaskData.getId();

        // the step the current one allows is offered; it asks for a comment
        Flow.tap(menu.binding.includeBarBottom.inButtonsTasks.tvChangeStateFlow);
        assertTrue(Flow.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ListView steps = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        RadioButton step = (RadioButton) steps.getAdapter().getView(0, null, steps).findViewById(R.id.rb_selection);
        assertEquals("Onarım", step.getText().toString());
        step.setChecked(true);
        Dialog comment = ShadowDialog.getLatestDialog();
        ((TextInputLayout) comment.findViewById(R.id.til_description)).getEditText().setText("Tüp değişecek");
        Flow.tap(comment.findViewById(R.id.btn_save));

        assertTrue(Flow.waitFor(() -> "Onarım".equals(MyTaskDetailFragment.myTaskData.getLastStateFlow().getName())));
        assertEquals("6f1c2a10-0000-4000-8000-000000000362",
                String.valueOf(((java.util.Map<?, ?>) TaskwareServer.data().get("task", taskId).get("lastStateFlow")).get("id")));
    }
}
