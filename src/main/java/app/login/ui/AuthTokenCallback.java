/*
 * Handles a successful result by reading the stored auth token, stripping its prefix and signing
 * the owning login fragment in with it; failures do nothing.
 */
package app.login.ui;

import app.auth.PrefixUtil;
import app.auth.SettingsPrefs;
import app.callback.ResultCallback;

public final class AuthTokenCallback implements ResultCallback {
	public final LoginFragment owner;

	public AuthTokenCallback(LoginFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(boolean success, Object[] args) {
		if (success) {
			owner.signInWithToken(PrefixUtil.stripPrefix(SettingsPrefs.getSecureString("AUTH_TOKEN")));
		}
	}
}
