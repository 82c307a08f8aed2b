/*
 * Opens the employee search dialog, with search type 0 and the fragment's employee adapter, only
 * while the fragment reports it is editable; otherwise the tap is ignored.
 */
package app.task.create;

import android.view.View;

import com.bravofen.taskware.R;

public final class SelectEmployeeClickListener implements View.OnClickListener {
	public final TaskGeneralInfoFragment fragment;

	public SelectEmployeeClickListener(TaskGeneralInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		TaskGeneralInfoFragment fragment = this.fragment;
		if (fragment.isEditable()) {
			fragment.showSearchDialog(0, fragment.employeeAdapter, R.string.select_employee);
		}

	}
}
