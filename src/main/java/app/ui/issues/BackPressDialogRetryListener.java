/*
 * Dialog click handler that ignores which button fired and calls onBackPressed on the listener
 * belonging to the IssueTaskCallback's fragment.
 */
package app.ui.issues;

import android.content.DialogInterface;

public final class BackPressDialogRetryListener implements DialogInterface.OnClickListener {
  public final IssueTaskCallback fragment;
  
  public BackPressDialogRetryListener(IssueTaskCallback fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    fragment.fragment.listener.onBackPressed();
  }
}
