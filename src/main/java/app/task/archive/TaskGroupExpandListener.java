/*
 * Reacts to expanding a row of the archive list in the same way as collapsing it: a single task
 * row fetches that task, while a group row fetches nothing.
 */
package app.task.archive;

import android.widget.ExpandableListView;

import com.bravofen.taskware.data.enums.TaskWithGroupType;

public final class TaskGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
	public final ArchiveTabListFragment fragment;

	public TaskGroupExpandListener(ArchiveTabListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onGroupExpand(int groupPosition) {
		ArchiveTabListFragment fragment = this.fragment;
		fragment.tasks.get(groupPosition).getId();
		String log = "TaskGroup: " + fragment.tasks.get(groupPosition).getTaskGroup();
		// As in the collapse handler, getTask is only used for rows whose type is not Group.
		if (fragment.tasks.get(groupPosition).getType() == TaskWithGroupType.Group) {
			fragment.tasks.get(groupPosition).getTaskGroup().getName();
		} else {
			fragment.tasks.get(groupPosition).getTask().getName();
			fragment.fetchTask(fragment.tasks.get(groupPosition).getTask().getId());
		}

	}
}
