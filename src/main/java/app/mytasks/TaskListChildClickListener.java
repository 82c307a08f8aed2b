/*
 * Child-click handler for the task list tab. It opens offline entries from local data, and for
 * other entries loads the clicked member task from the server by id.
 */
package app.mytasks;

import android.view.View;
import android.widget.ExpandableListView;

import com.bravofen.taskware.data.enums.TaskWithGroupType;

import app.mytask.detail.ui.MyTaskDetailFragment;

public final class TaskListChildClickListener implements ExpandableListView.OnChildClickListener {
    public final MyTaskListFragment fragment;

    @Override
    public final boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        fragment.taskWithGroupList.get(groupPosition).getId();
        String message = "TaskGroup: " + fragment.taskWithGroupList.get(groupPosition).getTaskGroup();
        // Offline entries open their own task from local data with the flag set to true, so the
        // clicked child index plays no part.
        if (fragment.taskWithGroupList.get(groupPosition).getType() == TaskWithGroupType.Offline) {
            fragment.listener.replaceFragment(MyTaskDetailFragment.newInstance(fragment.taskWithGroupList.get(groupPosition).getTask(), true));
        } else {
            // For other entries, the child index picks the task within the group's list, and only
            // its id is sent to fetchTask.
            fragment.fetchTask(fragment.taskWithGroupList.get(groupPosition).getTaskGroup().getTasks().get(childPosition).getId());
        }
        // Returning false reports the click as not consumed to the list.
        return false;
    }

    public TaskListChildClickListener(MyTaskListFragment myTaskListFragment) {
        this.fragment = myTaskListFragment;
    }
}
