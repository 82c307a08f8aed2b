/*
 * On click, asks the adapter to show its clone dialog for the captured task, passing the task's id
 * and the data returned by that task's getTask.
 */
package app.adapters;

import android.view.View;

import com.bravofen.taskware.data.res.task.TaskWithGroup;

public final class TaskEditClickListener implements View.OnClickListener {
    public final TaskGroupAdapter adapter;
    public final TaskWithGroup task;

    public TaskEditClickListener(TaskGroupAdapter adapter, TaskWithGroup task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public final void onClick(View view) {
        adapter.showCloneDialog(task.getId(), task.getTask());
    }
}
