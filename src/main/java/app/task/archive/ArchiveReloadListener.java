/*
 * Connects the activity filter dialog to the archive tab, so applying the filter runs the tab's
 * task fetch with the flag set to true.
 */
package app.task.archive;

import app.incident.filter.ActivityFilterDialog;

public final class ArchiveReloadListener implements ActivityFilterDialog.ActivityFilterListener {
	public final ArchiveTabFragment owner;

	public ArchiveReloadListener(ArchiveTabFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void apply() {
		this.owner.fetchTasks(true);
	}
}
