/*
 * A click handler that asks the hosting LoginActivity to request storage permissions; the cast
 * requires the PIN login fragment to be hosted by LoginActivity.
 */
package app.login.ui;

import android.view.View;

import com.bravofen.taskware.activity.LoginActivity;

public final class TerminalClickListener implements View.OnClickListener {
    
    public final PinLoginFragment fragment;
    
    public TerminalClickListener(PinLoginFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        var activity = LoginActivity.class.cast(fragment.listener);
        activity.requestStoragePermissions();
    }
}
