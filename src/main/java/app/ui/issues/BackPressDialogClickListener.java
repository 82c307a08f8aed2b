/*
 * Dialog click handler that ignores the button index and calls onBackPressed on the listener of
 * the fragment held by the given IssueTaskCallback.
 */
package app.ui.issues;

import android.content.DialogInterface;

public final class BackPressDialogClickListener implements DialogInterface.OnClickListener {
  public final IssueTaskCallback fragment;
  
  public BackPressDialogClickListener(IssueTaskCallback fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    fragment.fragment.listener.onBackPressed();
  }
}
