/*
 * Forwards login button clicks to LoginFragment.validateForm, which checks the form and then
 * starts the login request.
 */
package app.login.ui;

import android.view.View;

public final class LoginClickListener2 implements View.OnClickListener {
	
	public final LoginFragment fragment;
	
	public LoginClickListener2(LoginFragment fragment) {this.fragment = fragment;}
	
	@Override
	public final void onClick(View view) {
		fragment.validateForm();
	}
}
