/*
 * Turns a task template into a new task and opens it in the detail screen. It assigns a fresh id,
 * sets the state to Progress, tags the task with the given tag, stamps the creation time and
 * clears comments. It then gives each question its own id and a task reference.
 */
package app.listeners;

import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.res.Tag;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.data.res.task.TaskQuestion;

import app.mytask.detail.ui.MyTaskDetailFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

public final class NewTaskRunnable implements Runnable {
    public final MenuActivity activity;
    public final TaskData task;
    public final Tag tag;

    public NewTaskRunnable(MenuActivity activity, TaskData task, Tag tag) {
        this.activity = activity;
        this.task = task;
        this.tag = tag;
    }

    @Override
    public final void run() {
        Date date = new Date();
        // Overwrites any existing id, so running this twice on the same task yields two different
        // ids.
        task.setId(UUID.randomUUID().toString());
        task.setLastState(TaskStateType.Progress);
        // Replaces existing fast tags. Afterwards the list holds only the given tag's id.
        task.setFastTags(new ArrayList<>());
        task.getFastTags().add(tag.getId());
        task.setCreatedDateTime(date);
        task.setComments(new ArrayList<>());
        // getQuestions must not be null. Each question gets a new TaskData holding only the task
        // id, not the task object itself.
        for (TaskQuestion question : task.getQuestions()) {
            question.setId(UUID.randomUUID().toString());
            TaskData taskData = new TaskData();
            taskData.setId(task.getId());
            question.setTask(taskData);
        }

        // The loading view is hidden before the detail fragment is shown.
        activity.hideLoading();
        activity.replaceFragment(MyTaskDetailFragment.newInstance(task, Boolean.FALSE));
    }
}
