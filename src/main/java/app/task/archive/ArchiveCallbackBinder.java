/*
 * Implements both the page and item callback interfaces with no methods of its own, keeping only
 * the owning archive tab for other listeners to reach.
 */
package app.task.archive;

public final class ArchiveCallbackBinder implements ArchiveTabFragment.PageListener, ArchiveTabListFragment.ItemCallback {
	public final ArchiveTabFragment owner;

	public ArchiveCallbackBinder(ArchiveTabFragment owner) {
		this.owner = owner;
	}
}
