/*
 * Screen for an expired app date whose single button is wired to the login button click listener
 * when its data loads.
 */
package app.login.ui;

import com.bravofen.taskware.databinding.FragmentExpireDateBinding;

import app.attachment.capture.ViewBindingFragment;

public class ExpireDateFragment extends ViewBindingFragment<FragmentExpireDateBinding> {
	@Override
	public void loadData() {
		binding.ibAppDetail.setOnClickListener(new LoginButtonClickListener(this));
	}
}
