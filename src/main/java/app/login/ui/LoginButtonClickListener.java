/*
 * Returns from the expiry-date screen to the login screen by casting the fragment's listener to
 * LoginActivity and calling showLogin.
 */
package app.login.ui;

import android.view.View;

import com.bravofen.taskware.activity.LoginActivity;

public final class LoginButtonClickListener implements View.OnClickListener {
    public final ExpireDateFragment fragment;

    public LoginButtonClickListener(ExpireDateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity.class.cast(fragment.listener).showLogin();
    }
}
