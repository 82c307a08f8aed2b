/*
 * Pull-to-refresh handler that calls the fragment's loadTasks, which restarts the spinner and
 * sends a fresh filtered request.
 */
package app.ui.issues;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class IssuesSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final IssuesFragment issues;
  
  public IssuesSwipeRefreshListener(IssuesFragment issues) {
    this.issues = issues;
  }
  
  @Override
  public final void onRefresh() {
    issues.loadTasks();
  }
}
