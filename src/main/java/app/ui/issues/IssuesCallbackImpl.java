/*
 * Implements the empty IssuesCallback interface and only keeps a reference to the fragment that
 * created it.
 */
package app.ui.issues;

public final class IssuesCallbackImpl implements IssuesFragment.IssuesCallback {
  public final IssuesFragment issues;
  
  public IssuesCallbackImpl(IssuesFragment issues) {
    this.issues = issues;
  }

}
