/*
 * Pull-to-refresh handler for the task list tab. It keeps the spinner showing, hides both the
 * empty text and the list while the reload runs, and hands the reload to the fragment's callback.
 */
package app.mytasks;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyTaskListFragment fragment;

    @Override
    public final void onRefresh() {
        fragment.binding.swipeRefresh.setRefreshing(true);
        fragment.binding.tvEmptyList.setVisibility(View.INVISIBLE);
        fragment.binding.elvTaskList.setVisibility(View.INVISIBLE);
        // Nothing here shows the list again; that waits until refreshList runs after the reload.
        fragment.callback.onRefreshRequested();
    }

    public SwipeRefreshListener(MyTaskListFragment myTaskListFragment) {
        this.fragment = myTaskListFragment;
    }
}
