/*
 * Applying the activity filter makes the owning AllTasksFragment fetch tasks with true, while
 * pull-to-refresh passes false.
 */
package app.task.all;

import app.incident.filter.ActivityFilterDialog;

public final class TaskListReloadListener implements ActivityFilterDialog.ActivityFilterListener {
    public final AllTasksFragment owner;

    @Override
    public final void apply() {
        this.owner.fetchTasks(true);
    }

    public TaskListReloadListener(AllTasksFragment owner) {
        this.owner = owner;
    }
}
