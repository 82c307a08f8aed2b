/*
 * Handles a failure to get the messaging token. It clears the loading state and shows an error
 * that prefixes the exception message. Unlike the success path, it does not navigate, so the user
 * stays on the branch screen.
 */
package app.login.ui;

import com.bravofen.taskware.utils.commons.DialogUtil;

public final class FcmTokenFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    
    public final BranchSelectionBase fragment;
    
    public FcmTokenFailureListener(BranchSelectionBase fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onFailure(Exception e) {
        var fragment = this.fragment;
        fragment.setLoading(false);
        var error = "FirebaseMessaging token error - " + e.getMessage();
        DialogUtil.showError(fragment.listener, error).show();
    }
}
