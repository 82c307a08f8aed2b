/*
 * Groups the task's questions by group id and shows them in an expandable list through
 * TaskQuestionGroupAdapter. initViews rebuilds taskGroups on each call. Groups keep the order in
 * which their ids first appear, and questions keep their original order within each group.
 * loadData then attaches a child click handler, unless the task already exists and the user is not
 * an organization admin.
 */
package app.task.create;

import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.data.res.task.TaskQuestion;
import com.bravofen.taskware.data.res.task.TaskQuestionGroup;
import com.bravofen.taskware.databinding.FragmentCreateTaskQuestionsBinding;

import app.adapters.TaskQuestionGroupAdapter;
import app.attachment.capture.ViewBindingFragment;

import java.util.ArrayList;
import java.util.List;

public class TaskQuestionsFragment extends ViewBindingFragment<FragmentCreateTaskQuestionsBinding> {
    public final TaskData taskData;

    public List<TaskQuestionGroup> taskGroups;

    public TaskQuestionsFragment(TaskData taskData) {
        this.taskData = taskData;
    }

    @Override
    public void initViews() {
        // getQuestions must be non-null; an empty list gives no groups and an empty adapter.
        List<TaskQuestion> questions = taskData.getQuestions();
        taskGroups = new ArrayList<>();
        for (TaskQuestion question : questions) {
            // The first question always opens a new group; the isNew branch below repeats the same
            // steps for later group ids not yet seen.
            if (taskGroups.size() == 0) {
                TaskQuestionGroup group = new TaskQuestionGroup();

                group.setId(question.getGroupId());
                group.setName(question.getGroupName());

                group.setTaskQuestions(new ArrayList<>());
                group.getTaskQuestions().add(question);


                taskGroups.add(group);
            } else {
                boolean isNew = true;
                for (TaskQuestionGroup taskQuestionGroup : taskGroups) {
                    // Ids are compared with equals on the question's group id, so a null group id
                    // throws here for any question after the first. For example, ids A, B, A give
                    // group A with two questions and group B with one.
                    if (question.getGroupId().equals(taskQuestionGroup.getId())) {
                        isNew = false;
                        // A group found here may lack a list, so one is created before the
                        // question is added.
                        if (taskQuestionGroup.getTaskQuestions() == null)
                            taskQuestionGroup.setTaskQuestions(new ArrayList<>());
                        taskQuestionGroup.getTaskQuestions().add(question);
                    }
                }

                if (isNew) {
                    TaskQuestionGroup group = new TaskQuestionGroup();

                    group.setId(question.getGroupId());
                    group.setName(question.getGroupName());

                    group.setTaskQuestions(new ArrayList<>());
                    group.getTaskQuestions().add(question);

                    taskGroups.add(group);
                }
            }
        }
        TaskQuestionGroupAdapter adapter = new TaskQuestionGroupAdapter(listener, taskGroups);
        binding.elvQuestions.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // Non-admins viewing an existing task get no click handler, which leaves the questions
        // read-only.
        if (taskData.getId() != null)
            if (!AppConfig.instance.isOrganizationAdmin())
                return;

        binding.elvQuestions.setOnChildClickListener(new QuestionClickListener(this));

    }
}
