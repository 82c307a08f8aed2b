/*
 * Expand handler for the task list tab. Group rows only expand, while expanding any other row
 * opens its task through openTaskAt.
 */
package app.mytasks;

import android.widget.ExpandableListView;

import com.bravofen.taskware.data.enums.TaskWithGroupType;

public final class TaskListGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final MyTaskListFragment fragment;

    @Override
    public final void onGroupExpand(int groupPosition) {
        fragment.taskWithGroupList.get(groupPosition).getId();
        String message = "TaskGroup: " + fragment.taskWithGroupList.get(groupPosition).getTaskGroup();
        // Group headers only unfold to show their members. Every other type is sent to openTaskAt,
        // which picks between local offline data and a server fetch.
        if (fragment.taskWithGroupList.get(groupPosition).getType() == TaskWithGroupType.Group) {
            fragment.taskWithGroupList.get(groupPosition).getTaskGroup().getName();
        } else {
            fragment.taskWithGroupList.get(groupPosition).getTask().getName();
            fragment.openTaskAt(groupPosition);
        }
    }

    public TaskListGroupExpandListener(MyTaskListFragment myTaskListFragment) {
        this.fragment = myTaskListFragment;
    }
}
