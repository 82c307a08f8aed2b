package app.task.archive;

import com.bravofen.taskware.app.task.filter.ArchiveFilterFragment;

/**
 * Applying the archive filter reloads tasks through the owner with fetchTasks(true).
 */
public final class ArchiveReloadListener implements ArchiveFilterFragment.ActivityFilterListener {
	public final ArchiveTabFragment owner;

	public ArchiveReloadListener(ArchiveTabFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void apply() {
		this.owner.fetchTasks(true);
	}
}
