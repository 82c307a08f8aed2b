/*
 * Turns off the branch selection fragment's loading state whenever the dialog is dismissed, for
 * any reason, so the screen does not stay busy.
 */
package app.login.ui;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    
    public final BranchSelectionBase fragment;
    
    public DismissListener(BranchSelectionBase fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        fragment.setLoading(false);
    }
}
