/*
 * Shows the forgot-PIN link when a task succeeds and hides it when the task fails with an
 * exception.
 */
package app.login.ui;

import android.view.View;

public final class ForgotPinVisibilityListener implements com.google.android.gms.tasks.OnCompleteListener {
    
    public final PinLoginFragment fragment;
    
    public ForgotPinVisibilityListener(PinLoginFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        var fragment = this.fragment;
        // The starting 0 equals View.VISIBLE, but every path that reaches the setter assigns a
        // value first.
        int visibility = 0;
        if (task.isSuccessful()) {
            visibility = View.VISIBLE;
        } else if (task.getException() == null) {
            return;
        } else {
            task.getException().getMessage();
            visibility = View.GONE;
        }
        fragment.binding.tvForgotPin.setVisibility(visibility);
    }
}
