package app.login.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Submits the login from the keyboard: the Enter key or the IME_ACTION_DONE action.
 */
public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginFragment fragment;

    public LoginEditorActionListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Enter key or the "done" action submits, unless the login is locked
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) && fragment.countdownTimer == null) {
            fragment.validateForm();
        }
        // Returning false leaves the event unconsumed, so the default handling for the action
        // still runs.
        return false;
    }
}
