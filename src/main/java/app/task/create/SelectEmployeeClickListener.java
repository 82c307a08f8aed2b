package app.task.create;

import android.view.View;

import com.bravofen.taskware.R;

public final class SelectEmployeeClickListener implements View.OnClickListener {
	public final GeneralInfoFragment fragment;

	public SelectEmployeeClickListener(GeneralInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		GeneralInfoFragment fragment = this.fragment;
		// When the fragment is not editable, taps are ignored. Otherwise the search dialog opens
		// with type 0.
		if (fragment.isEditable()) {
			fragment.showSearchDialog(0, fragment.categoryAdapter, R.string.select_employee);
		}

	}
}
