/*
 * Opens the search picker for the reporting employee when clicked. It uses filter type 0, the
 * shared employee adapter and the cgEmployeeReporting chip group.
 */
package app.incident.filter;

import android.view.View;

import com.bravofen.taskware.R;

public final class ReportingSelectClickListener implements View.OnClickListener {

    public final ActivityFilterDialog fragment;

    public ReportingSelectClickListener(ActivityFilterDialog fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ActivityFilterDialog fragment = this.fragment;
        fragment.showSearchDialog(0, fragment.employeeAdapter,
                fragment.binding.cgEmployeeReporting, R.string.select_employee);
    }
}
