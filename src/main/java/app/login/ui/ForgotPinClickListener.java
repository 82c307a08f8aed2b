/*
 * A click handler that runs the fragment's PIN validation, the same call FcmTokenCallback makes,
 * but without checking for a lockout timer.
 */
package app.login.ui;

import android.view.View;

public final class ForgotPinClickListener implements View.OnClickListener {
    
    public final PinLoginFragment fragment;
    
    public ForgotPinClickListener(PinLoginFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View view) {
        fragment.validatePin();
    }
}
