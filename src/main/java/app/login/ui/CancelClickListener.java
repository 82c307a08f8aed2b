/*
 * Dialog button handler that only clears the login fragment's loading state, whichever button was
 * pressed.
 */
package app.login.ui;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
	public final LoginFragment owner;

	public CancelClickListener(LoginFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.owner.setLoading(false);
	}
}
