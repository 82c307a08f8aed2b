package app.login.ui;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Submits the login from the keyboard. Key code 66 is Enter and action 6 is IME_ACTION_DONE.
 */
public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginFragment fragment;

    public LoginEditorActionListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Enter key or the "done" action submits, unless the login is locked
        if ((event != null && event.getKeyCode() == 66 || actionId == 6) && fragment.countdownTimer == null) {
            fragment.validateForm();
        }
        // Returning false leaves the event unconsumed, so the default handling for the action
        // still runs.
        return false;
    }
}
