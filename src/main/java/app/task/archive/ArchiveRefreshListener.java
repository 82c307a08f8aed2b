package app.task.archive;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ArchiveRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	public final ArchiveTabListFragment fragment;

	public ArchiveRefreshListener(ArchiveTabListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onRefresh() {
		// Hides both the list and the empty-state text while reloading. INVISIBLE keeps their
		// layout space, unlike GONE.
		ArchiveTabListFragment fragment = this.fragment;
		String tag = ArchiveTabListFragment.TAG;
		fragment.binding.swipeRefresh.setRefreshing(true);
		fragment.binding.tvEmptyList.setVisibility(View.INVISIBLE);
		fragment.binding.elvTaskList.setVisibility(View.INVISIBLE);
		// fragment.callback must be an ArchiveCallbackBinder. The reload goes through the owning tab with
		// fetchTasks(false), while filter apply passes true.
		ArchiveTabFragment owner = ((ArchiveCallbackBinder) fragment.callback).owner;
		String ownerTag = ArchiveTabFragment.TAG;
		owner.fetchTasks(false);
	}
}
