/*
 * Dialog button handler that ignores which button was pressed and calls onBackPressed on the
 * listener reached through the held IssueTaskCallback's fragment.
 */
package app.ui.issues;

import android.content.DialogInterface;

public final class BackPressDialogCancelListener implements DialogInterface.OnClickListener {
  public final IssueTaskCallback fragment;
  
  public BackPressDialogCancelListener(IssueTaskCallback fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    fragment.fragment.listener.onBackPressed();
  }
}
