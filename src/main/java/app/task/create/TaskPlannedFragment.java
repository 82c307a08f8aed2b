/*
 * Shows the schedules of the task's plan. When the task data has a question form, initViews builds
 * a GraphQL taskWithGroup query for the container id and sends it through the API made by
 * StringHelper.createApi. PlannedScheduleCallback then fills this fragment's list from the reply.
 * Without a question form no request is made and the list stays empty.
 */
package app.task.create;

import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.databinding.FragmentCreateTaskPlannedBinding;

import app.attachment.capture.ViewBindingFragment;
import app.util.StringHelper;

public class TaskPlannedFragment extends ViewBindingFragment<FragmentCreateTaskPlannedBinding> {
    public final TaskData taskData;

    public TaskPlannedFragment(TaskData taskData) {
        this.taskData = taskData;
    }

    @Override
    public void initViews() {
        if (taskData.getQuestionForm() != null) {
            // The query is keyed by the container's id, not by taskData.getId(); a null container
            // throws here.
            String id = taskData.getContainer().getId();

            // The query asks for the plan and the schedules of both the task and its task group,
            // each schedule with its cron fields and its repeat start, finish and daily time
            // window. The callback reads only the task's plan.
            StringHelper.createApi(listener, "https://task-server.example/")
                    .query(GraphQLQuery.build(" taskWithGroup(id: \"" + id + "\") {" +
                            "    task {" +
                            "      id" +
                            "      plan {" +
                            "        id" +
                            "        name" +
                            "        schedules {" +
                            "          id" +
                            "          cronTime" +
                            "          cronDescription" +
                            "          cronDescription" +
                            "          repeatStartDate" +
                            "          repeatFinishDate" +
                            "          repeatDailyStartTime" +
                            "          repeatDailyFinishTime" +
                            "        }" +
                            "      }" +
                            "    }" +
                            "    taskGroup {" +
                            "      id" +
                            "      plan {" +
                            "        id" +
                            "        name" +
                            "        schedules {" +
                            "          id" +
                            "          cronTime" +
                            "          cronDescription" +
                            "          repeatStartDate" +
                            "          repeatFinishDate" +
                            "          repeatDailyStartTime" +
                            "          repeatDailyFinishTime" +
                            "        }" +
                            "      }" +
                            "    }" +
                            "  }"), new PlannedScheduleCallback(this));
        }
    }
}
