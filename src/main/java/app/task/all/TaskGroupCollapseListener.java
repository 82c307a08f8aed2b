/*
 * Handles a collapsing group that TaskGroupAdapter does not treat as a grouping type. Such a group
 * carries a single task, and its details are loaded once allowAction() passes. Grouping rows skip
 * the action gate entirely.
 */
package app.task.all;

import android.widget.ExpandableListView;

import app.adapters.TaskGroupAdapter;
import app.network.query.AppUtils;

public final class TaskGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    public final TaskListFragment owner;

    @Override
    public final void onGroupCollapse(int i) {
        TaskListFragment fragment = this.owner;
        if (!TaskGroupAdapter.isGroupType(fragment.taskGroups.get(i).getType()) && AppUtils.allowAction()) {
            fragment.loadTaskDetails(fragment.taskGroups.get(i).getTask().getId());
        }
    }

    public TaskGroupCollapseListener(TaskListFragment owner) {
        super();
        this.owner = owner;
    }
}
