/*
 * On click, opens the adapter's assign dialog for the captured task. The clicked view is not used.
 */
package app.adapters;

import android.view.View;

import com.bravofen.taskware.data.res.task.TaskWithGroup;

public final class TaskDeleteClickListener implements View.OnClickListener {
    public final TaskGroupAdapter adapter;
    public final TaskWithGroup task;

    public TaskDeleteClickListener(TaskGroupAdapter adapter, TaskWithGroup task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public final void onClick(View view) {
        adapter.showAssignDialog(task);
    }
}
