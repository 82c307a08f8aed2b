/*
 * Login-screen click handler that asks the host activity to request storage permissions; the host
 * must be a LoginActivity, or the cast throws.
 */
package app.login.ui;

import android.view.View;

import com.bravofen.taskware.activity.LoginActivity;

public final class LoginButtonListener implements View.OnClickListener {
	public final LoginFragment owner;

	public LoginButtonListener(LoginFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		LoginActivity.class.cast(this.owner.listener).requestStoragePermissions();
	}
}
