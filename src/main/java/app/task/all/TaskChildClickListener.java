/*
 * Handles a click on a child row when allowAction() passes. It finds the task in the fragment's
 * taskGroups by group and child position and loads that task's details. It returns false in every
 * case, so the click is reported as not consumed.
 */
package app.task.all;

import android.view.View;
import android.widget.ExpandableListView;

import app.network.query.AppUtils;

import java.util.Objects;

public final class TaskChildClickListener implements ExpandableListView.OnChildClickListener {
    public final TaskListFragment owner;

    @Override
    public final boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        TaskListFragment taskListFragment = this.owner;
        Objects.requireNonNull(taskListFragment);
        if (AppUtils.allowAction()) {
            taskListFragment.loadTaskDetails(taskListFragment.taskGroups.get(groupPosition).getTaskGroup().getTasks().get(childPosition).getId());
            return false;
        }
        return false;
    }

    public TaskChildClickListener(TaskListFragment owner) {
        super();
        this.owner = owner;
    }
}
