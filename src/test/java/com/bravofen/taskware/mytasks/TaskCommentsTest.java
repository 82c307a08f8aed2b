package com.bravofen.taskware.mytasks;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.R;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.activity.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.mytask.detail.ui.MyTaskDetailFragment;
import taskware.server.TaskwareServer;

/** Task comments: from a server task's detail, a new comment is sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class TaskCommentsTest extends SeededTest {

    @Test
    public void newCommentReachesTheServer() {
        MenuActivity menu = Flow.menu();
        MyTasksTest.openOnlineTask(MyTasksTest.openMyTasks(menu));
        assertTrue(Flow.waitFor(() -> menu.getContainerFragment() instanceof MyTaskDetailFragment));
        String taskId = MyTaskDetailFragment.myTaskData.getId();

        Flow.tap(menu.binding.includeBarBottom.inButtonsTasks.tvComment);
        Intent next = Shadows.shadowOf(menu).getNextStartedActivity();
        assertNotNull(next);
        Activity comments = Flow.start(next);
        ((TextView) comments.findViewById(R.id.tet_new_comment)).setText("Kapılar kontrol edildi");
        Flow.tap(comments.findViewById(R.id.tv_add_comment));

        assertTrue(Flow.waitFor(() -> TaskwareServer.data().find("taskComment",
                c -> "Kapılar kontrol edildi".equals(c.get("text")) && taskId.equals(String.valueOf(c.get("task")))).size() == 1));
    }
}
