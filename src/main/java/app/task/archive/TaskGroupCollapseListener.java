/*
 * Reacts to collapsing a row of the archive list: a plain task row fetches that task, while a
 * group row only reads its name and fetches nothing.
 */
package app.task.archive;

import android.widget.ExpandableListView;

import com.bravofen.taskware.data.enums.TaskWithGroupType;

public final class TaskGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
	public final ArchiveTabListFragment fragment;

	public TaskGroupCollapseListener(ArchiveTabListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onGroupCollapse(int groupPosition) {
		ArchiveTabListFragment fragment = this.fragment;
		fragment.tasks.get(groupPosition).getId();
		String log = "TaskGroup: " + fragment.tasks.get(groupPosition).getTaskGroup();
		// Group rows carry a task group rather than a single task, so getTask is only reached on
		// the other branch.
		if (fragment.tasks.get(groupPosition).getType() == TaskWithGroupType.Group) {
			fragment.tasks.get(groupPosition).getTaskGroup().getName();
		} else {
			fragment.tasks.get(groupPosition).getTask().getName();
			fragment.fetchTask(fragment.tasks.get(groupPosition).getTask().getId());
		}

	}
}
