/*
 * A click handler that swaps the current fragment for RemindPinFragment through the host's
 * replaceFragment.
 */
package app.login.ui;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    
    public final PinLoginFragment fragment;
    
    public LoginClickListener(PinLoginFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View view) {
        fragment.listener.replaceFragment(new RemindPinFragment());
    }
}
