/*
 * On click, asks the adapter to show its clone dialog for the captured task's id. It passes the
 * separately captured TaskData instead of the data the task itself holds.
 */
package app.adapters;

import android.view.View;

import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.data.res.task.TaskWithGroup;

public final class TaskDataClickListener implements View.OnClickListener {
    public final TaskGroupAdapter adapter;
    public final TaskWithGroup task;
    public final TaskData taskData;

    public TaskDataClickListener(TaskGroupAdapter adapter, TaskWithGroup task, TaskData taskData) {
        this.adapter = adapter;
        this.task = task;
        this.taskData = taskData;
    }

    @Override
    public final void onClick(View view) {
        adapter.showCloneDialog(task.getId(), taskData);
    }
}
