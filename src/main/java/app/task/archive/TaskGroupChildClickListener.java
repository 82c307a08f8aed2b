/*
 * Turns a tap on a child row of the archive list into a fetch of that task, taking its id from the
 * group's task list at the child position.
 */
package app.task.archive;

import android.view.View;
import android.widget.ExpandableListView;

public final class TaskGroupChildClickListener implements ExpandableListView.OnChildClickListener {
	public final ArchiveTabListFragment fragment;

	public TaskGroupChildClickListener(ArchiveTabListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		ArchiveTabListFragment fragment = this.fragment;
		fragment.tasks.get(groupPosition).getId();
		String log = "TaskGroup: " + fragment.tasks.get(groupPosition).getTaskGroup();
		fragment.fetchTask(fragment.tasks.get(groupPosition).getTaskGroup().getTasks().get(childPosition).getId());
		// Returning false leaves the click unconsumed, so the list view's own child click handling
		// still runs.
		return false;
	}
}
