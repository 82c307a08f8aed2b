/*
 * Handles an expanding group that is not a grouping type per TaskGroupAdapter. It loads that
 * group's single task by id when allowAction() passes. Because the type test runs first, grouping
 * rows never reach the gate.
 */
package app.task.all;

import android.widget.ExpandableListView;

import app.adapters.TaskGroupAdapter;
import app.network.query.AppUtils;

public final class TaskGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final TaskListFragment owner;

    @Override
    public final void onGroupExpand(int i) {
        TaskListFragment fragment = this.owner;
        if (!TaskGroupAdapter.isGroupType(fragment.taskGroups.get(i).getType()) && AppUtils.allowAction()) {
            fragment.loadTaskDetails(fragment.taskGroups.get(i).getTask().getId());
        }
    }

    public TaskGroupExpandListener(TaskListFragment owner) {
        super();
        this.owner = owner;
    }
}
