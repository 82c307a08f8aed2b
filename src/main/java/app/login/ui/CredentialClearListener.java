/*
 * Deletes the saved work email and password from secure settings when the remember-credentials
 * switch is turned off; turning it on changes nothing.
 */
package app.login.ui;

import android.widget.CompoundButton;

import app.auth.SettingsPrefs;

public final class CredentialClearListener implements CompoundButton.OnCheckedChangeListener {
	public static final CredentialClearListener INSTANCE = new CredentialClearListener();

	public CredentialClearListener() {
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		int companion = LoginFragment.initialAttempts;

		if (Boolean.FALSE.equals(isChecked)) {
			SettingsPrefs.removeAllSecure("WORK_EMAIL", "PASSWORD");
		}
	}
}
