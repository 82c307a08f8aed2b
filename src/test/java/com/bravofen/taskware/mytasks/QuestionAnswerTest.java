package com.bravofen.taskware.mytasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.R;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.activity.mytask.MyTaskQuestionAnswerActivity;
import com.bravofen.taskware.data.enums.AttachmentMediaType;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.enums.TaskWithGroupType;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.FirestoreStore;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.attachment.capture.MediaCaptureFragment;
import app.mytask.answer.TaskAnswerFragment;
import app.mytask.answer.TaskAnswerTabFragment;
import app.mytask.detail.ui.MyTaskDetailFragment;
import app.mytask.detail.ui.QuestionsFragment;
import app.mytask.detail.ui.TabCallbackListener;
import taskware.server.TaskwareServer;

/**
 * Question answer: a number answer in range is sent (PUT valid) and stored; one out of range is refused; a choice
 * with its required note (a comment) and photo (an upload) is valid; offline, the answer, its comment and its photo's
 * upload go to the task's Firestore documents.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionAnswerTest extends SeededTest {

    private static final byte[] PICTURE = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};
    private static final String QUESTION = "6f1c2a10-0000-4000-8000-0000000000a1";
    private static final String OFFLINE_TASK = "task/default/organization/6f1c2a10-0000-4000-8000-000000000001"
            + "/employeeTaskOnGoing/6f1c2a10-0000-4000-8000-0000000000e1/taskOnGoing/6f1c2a10-0000-4000-8000-0000000000f1";

    @Before
    @Override
    public void fresh() {
        super.fresh();
        // the seed's question, its task in progress
        TaskwareServer.data().get("task", String.valueOf(question().get("taskId"))).put("lastState", "Progress");
    }

    private static Map<String, Object> question() {
        return TaskwareServer.data().get("taskQuestion", QUESTION);
    }

    /** The seed's question as a number question from 1 to 10; the answer screen on it, with its score field. */
    private static MyTaskQuestionAnswerActivity openNumberQuestion() {
        question().put("type", "SignedNumber");
        question().put("isNoteRequired", false);
        question().put("signedNumberCriteria", Map.of("min", 1, "max", 10));
        MyTaskQuestionAnswerActivity answer = openQuestion();
        assertTrue(Flow.waitFor(() -> answer.findViewById(R.id.tet_score_text) != null));
        return answer;
    }

    /** From the task's questions tab, taps the question and starts the answer screen. */
    private static MyTaskQuestionAnswerActivity openQuestion() {
        return openQuestion(TaskWithGroupType.Task);
    }

    /** The same from the first task row of that kind (online or offline). */
    private static MyTaskQuestionAnswerActivity openQuestion(TaskWithGroupType type) {
        MenuActivity menu = Flow.menu();
        MyTasksTest.openTask(MyTasksTest.openMyTasks(menu), 0, type);
        assertTrue(Flow.waitFor(() -> menu.getContainerFragment() instanceof MyTaskDetailFragment
                && MyTaskDetailFragment.myTaskData.getLastState() == TaskStateType.Progress));
        ((MyTaskDetailFragment) menu.getContainerFragment()).binding.vpContainerMyTask.setCurrentItem(2);
        assertTrue(Flow.waitFor(() -> QuestionsFragment.questionCallback != null));
        ListView list = ((TabCallbackListener) QuestionsFragment.questionCallback).fragment.binding.lvQuestion;
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        list.performItemClick(list.getChildAt(0), 0, 0);
        MyTaskQuestionAnswerActivity answer = (MyTaskQuestionAnswerActivity) Flow.start(Shadows.shadowOf(menu).getNextStartedActivity());
        assertTrue(Flow.waitFor(() -> answer.findViewById(R.id.tv_answer_save) != null));
        return answer;
    }

    @Test
    public void aValidAnswerReachesTheServer() {
        MyTaskQuestionAnswerActivity answer = openNumberQuestion();
        ((TextView) answer.findViewById(R.id.tet_score_text)).setText("7");
        Flow.tap(answer.findViewById(R.id.tv_answer_save));

        assertTrue(Flow.waitFor(() -> "7".equals(TaskwareServer.data().get("taskQuestion", QUESTION).get("answerSingle"))));
        assertTrue(Flow.waitFor(() -> Boolean.TRUE.equals(TaskwareServer.data().get("taskQuestion", QUESTION).get("valid"))));
    }

    @Test
    public void aNumberOutOfRangeIsRefused() {
        MyTaskQuestionAnswerActivity answer = openNumberQuestion();
        ((TextView) answer.findViewById(R.id.tet_score_text)).setText("11");

        TextInputLayout field = answer.findViewById(R.id.til_score_text);
        assertEquals(answer.getString(R.string.answer_type_is_number_min_max, "1", "10"), String.valueOf(field.getError()));
        Flow.tap(answer.findViewById(R.id.tv_answer_save));
        assertTrue(Flow.waitFor(() -> TaskwareServer.data().get("taskQuestion", QUESTION).get("valid") != null));
        assertNull(TaskwareServer.data().get("taskQuestion", QUESTION).get("answerSingle"));
    }

    @Test
    public void aDateTimeAnswerKeepsItsTimeWhenTheDateIsPickedAgain() {
        question().put("type", "DateTime");
        question().put("isNoteRequired", false);
        question().put("datetimeCriteria", Map.of());
        MyTaskQuestionAnswerActivity answer = openQuestion();
        TaskAnswerFragment fields = (TaskAnswerFragment) ((TaskAnswerTabFragment) answer.getSupportFragmentManager().getFragments().get(0))
                .getChildFragmentManager().getFragments().stream().filter(TaskAnswerFragment.class::isInstance).findFirst().orElseThrow();
        pickDate(fields, 10);
        Flow.tap(fields.binding.tvHour);
        TimePickerDialog time = (TimePickerDialog) answer.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.tv_hour));
        ((RadialPickerLayout) time.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker)).setTime(new Timepoint(14, 30));
        Flow.tap(time.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        pickDate(fields, 12);
        assertEquals("14:30", fields.binding.tvHour.getText().toString());

        Flow.tap(answer.findViewById(R.id.tv_answer_save));
        assertTrue(Flow.waitFor(() -> question().get("valid") != null));
        assertEquals("2025-03-12T14:30:00", question().get("answerSingle"));
    }

    /** Opens the date picker of the answer and picks that day of March 2025. */
    private static void pickDate(TaskAnswerFragment fields, int day) {
        Flow.tap(fields.binding.tvDate);
        fields.datePicker.onDayOfMonthSelected(2025, Calendar.MARCH, day);
        Flow.tap(fields.datePicker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
    }

    @Test
    public void aChoiceWithItsRequiredNoteAndPhotoIsValid() throws Exception {
        // the seed's Selection question requires a note; a choice and a photo are required as well
        question().put("isSelectionRequired", true);
        question().put("isPhotoRequired", true);
        MyTaskQuestionAnswerActivity answer = openQuestion();
        TaskAnswerTabFragment tabs = (TaskAnswerTabFragment) answer.getSupportFragmentManager().getFragments().get(0);

        ListView choices = answer.findViewById(R.id.lv_selections);
        assertTrue(Flow.waitFor(() -> choices.getAdapter() != null));
        Flow.tap(choices.getAdapter().getView(0, null, choices).findViewById(R.id.rb_selection));

        tabs.binding.vpContainerMyTask.setCurrentItem(1);
        assertTrue(Flow.waitFor(() -> answer.findViewById(R.id.et_comment) != null));
        ((TextView) answer.findViewById(R.id.et_comment)).setText("Tüm kapılar kilitli");
        Flow.tap(answer.findViewById(R.id.iv_add_answer_comment));
        assertTrue(Flow.waitFor(() -> TaskAnswerTabFragment.currentQuestion.getComments() != null
                && !TaskAnswerTabFragment.currentQuestion.getComments().isEmpty()));

        addPhoto(tabs);

        Flow.tap(answer.findViewById(R.id.tv_answer_save));
        assertTrue(Flow.waitFor(() -> Boolean.TRUE.equals(question().get("valid"))));
        assertEquals("6f1c2a10-0000-4000-8000-000000000374", question().get("answer"));
    }

    /** A picture as the camera leaves it, on the answer's attachments tab. */
    private static void addPhoto(TaskAnswerTabFragment tabs) throws Exception {
        tabs.binding.vpContainerMyTask.setCurrentItem(2);
        assertTrue(Flow.waitFor(() -> tabs.attachmentsFragment.photoMedias != null));
        File picture = File.createTempFile("kapi", ".jpg");
        Files.write(picture.toPath(), PICTURE);
        MediaCaptureFragment.captureFile = picture;
        MediaCaptureFragment.mediaType = AttachmentMediaType.Image;
        tabs.attachmentsFragment.onMediaReady();
        assertTrue(Flow.waitFor(() -> !TaskAnswerTabFragment.currentQuestion.getPhotos().isEmpty()));
    }

    @Test
    public void anOfflineAnswerItsCommentAndPhotoReachTheTaskDocuments() throws Exception {
        // the device's offline copy of the question as a number question from 1 to 10 (its note stays required),
        // its task in progress
        FirestoreStore.get().write(OFFLINE_TASK + "/taskQuestion/" + QUESTION,
                Map.of("type", "SignedNumber", "signedNumberCriteria", Map.of("min", 1, "max", 10)), true);
        FirestoreStore.get().write(OFFLINE_TASK, Map.of("lastState", "Progress"), true);
        MyTaskQuestionAnswerActivity answer = openQuestion(TaskWithGroupType.Offline);
        ((TextView) answer.findViewById(R.id.et_comment)).setText("Arka kapı kilitli");
        Flow.tap(answer.findViewById(R.id.iv_add_answer_comment));
        ((TextView) answer.findViewById(R.id.tet_score_text)).setText("7");
        addPhoto((TaskAnswerTabFragment) answer.getSupportFragmentManager().getFragments().get(0));
        Flow.tap(answer.findViewById(R.id.tv_answer_save));

        assertTrue(Flow.waitFor(() -> FirestoreStore.get().readCollection(OFFLINE_TASK + "/taskResult").size() == 1
                && FirestoreStore.get().readCollection(OFFLINE_TASK + "/taskResult").values().iterator().next().get("photos") != null));
        // the photo is in storage, its link in the result document
        Map<?, ?> photo = (Map<?, ?>) ((List<?>) FirestoreStore.get().readCollection(OFFLINE_TASK + "/taskResult")
                .values().iterator().next().get("photos")).get(0);
        assertArrayEquals(PICTURE, Files.readAllBytes(new File(Uri.parse((String) photo.get("photo")).getPath()).toPath()));
        for (Map<String, Object> stored : List.of(FirestoreStore.get().readCollection(OFFLINE_TASK + "/taskResult").values().iterator().next(),
                FirestoreStore.get().read(OFFLINE_TASK + "/taskQuestion/" + QUESTION))) {
            assertEquals("7", stored.get("answerSingle"));
            assertEquals("SignedNumber", stored.get("type"));
            Map<?, ?> comment = (Map<?, ?>) ((List<?>) stored.get("options")).get(0);
            assertEquals("Arka kapı kilitli", comment.get("comment"));
            assertEquals("Ali", ((Map<?, ?>) comment.get("employee")).get("firstName"));
        }
    }
}
