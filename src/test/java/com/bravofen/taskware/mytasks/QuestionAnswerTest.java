package com.bravofen.taskware.mytasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.R;
import com.bravofen.taskware.StartApp;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.activity.mytask.MyTaskQuestionAnswerActivity;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.mytask.detail.ui.MyTaskDetailFragment;
import app.mytask.detail.ui.QuestionsFragment;
import app.mytask.detail.ui.TabCallbackListener;
import taskware.server.TaskwareServer;

/** J07 question answer: a number answer in range is sent (PUT valid) and stored; one out of range is refused. */
@RunWith(RobolectricTestRunner.class)
public class QuestionAnswerTest {

    private static final String QUESTION = "6f1c2a10-0000-4000-8000-0000000000a1";

    @BeforeClass
    public static void startServer() {
        StartApp.startServer();
    }

    @Before
    public void fresh() {
        Flow.fresh();
        // the seed's question as a number question from 1 to 10, its task in progress
        Map<String, Object> question = TaskwareServer.data().get("taskQuestion", QUESTION);
        question.put("type", "SignedNumber");
        question.put("isNoteRequired", false);
        question.put("signedNumberCriteria", Map.of("min", 1, "max", 10));
        TaskwareServer.data().get("task", String.valueOf(question.get("taskId"))).put("lastState", "Progress");
    }

    /** From the task's questions tab, taps the question and starts the answer screen; its score field. */
    private static MyTaskQuestionAnswerActivity openQuestion() {
        MenuActivity menu = Flow.menu();
        MyTasksTest.openOnlineTask(MyTasksTest.openMyTasks(menu));
        assertTrue(Flow.waitFor(() -> menu.getContainerFragment() instanceof MyTaskDetailFragment
                && MyTaskDetailFragment.myTaskData.getLastState() == TaskStateType.Progress));
        ((MyTaskDetailFragment) menu.getContainerFragment()).binding.vpContainerMyTask.setCurrentItem(2);
        assertTrue(Flow.waitFor(() -> QuestionsFragment.questionCallback != null));
        ListView list = ((TabCallbackListener) QuestionsFragment.questionCallback).fragment.binding.lvQuestion;
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        list.performItemClick(list.getChildAt(0), 0, 0);
        MyTaskQuestionAnswerActivity answer = (MyTaskQuestionAnswerActivity) Flow.start(Shadows.shadowOf(menu).getNextStartedActivity());
        assertTrue(Flow.waitFor(() -> answer.findViewById(R.id.tet_score_text) != null));
        return answer;
    }

    @Test
    public void aValidAnswerReachesTheServer() {
        MyTaskQuestionAnswerActivity answer = openQuestion();
        ((TextView) answer.findViewById(R.id.tet_score_text)).setText("7");
        Flow.tap(answer.findViewById(R.id.tv_answer_save));

        assertTrue(Flow.waitFor(() -> "7".equals(TaskwareServer.data().get("taskQuestion", QUESTION).get("answerSingle"))));
        assertTrue(Flow.waitFor(() -> Boolean.TRUE.equals(TaskwareServer.data().get("taskQuestion", QUESTION).get("valid"))));
    }

    @Test
    public void aNumberOutOfRangeIsRefused() {
        MyTaskQuestionAnswerActivity answer = openQuestion();
        ((TextView) answer.findViewById(R.id.tet_score_text)).setText("11");

        TextInputLayout field = answer.findViewById(R.id.til_score_text);
        assertEquals(answer.getString(R.string.answer_type_is_number_min_max, "1", "10"), String.valueOf(field.getError()));
        Flow.tap(answer.findViewById(R.id.tv_answer_save));
        assertTrue(Flow.waitFor(() -> TaskwareServer.data().get("taskQuestion", QUESTION).get("valid") != null));
        assertNull(TaskwareServer.data().get("taskQuestion", QUESTION).get("answerSingle"));
    }
}
