/*
 * Filter dialog listener that reloads the issue list through loadTasks whenever the filter is
 * applied, so new selections take effect.
 */
package app.ui.issues;

import app.incident.filter.ActivityFilterDialog;

public final class IssuesDataChangeListener implements ActivityFilterDialog.ActivityFilterListener {
  public final IssuesFragment issues;
  
  public IssuesDataChangeListener(IssuesFragment issues) {
    this.issues = issues;
  }
  
  @Override
  public final void apply() {
    issues.loadTasks();
  }
}
