/*
 * Opens the adapter's assign dialog for the task captured when this listener was created, without
 * using the clicked view.
 */
package app.adapters;

import android.view.View;

import com.bravofen.taskware.data.res.task.TaskWithGroup;

public final class TaskClickListener implements View.OnClickListener {
    public final TaskGroupAdapter adapter;
    public final TaskWithGroup task;

    public TaskClickListener(TaskGroupAdapter adapter, TaskWithGroup task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public final void onClick(View view) {
        adapter.showAssignDialog(task);
    }
}
