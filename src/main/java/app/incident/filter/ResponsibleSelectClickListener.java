/*
 * Opens the search picker for the responsible employee when clicked. It uses filter type 1 with
 * the same employee adapter as reporting, but fills the cgEmployeeResponsible group.
 */
package app.incident.filter;

import android.view.View;

import com.bravofen.taskware.R;

public final class ResponsibleSelectClickListener implements View.OnClickListener {

    public final ActivityFilterDialog fragment;

    public ResponsibleSelectClickListener(ActivityFilterDialog fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ActivityFilterDialog fragment = this.fragment;
        fragment.showSearchDialog(1, fragment.employeeAdapter,
                fragment.binding.cgEmployeeResponsible, R.string.select_employee);
    }
}
