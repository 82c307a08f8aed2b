/*
 * Opens ActivityFilterDialog's search dialog with type 2, an employee type, together with the
 * employee adapter and the control chip group, titled with the select-employee string.
 */
package app.incident.filter;

import android.view.View;

import com.bravofen.taskware.R;

public final class SelectEmployeeListener implements View.OnClickListener {
    public final ActivityFilterDialog dialog;

    @Override
    public final void onClick(View view) {
        ActivityFilterDialog dialog = this.dialog;
        dialog.showSearchDialog(2, dialog.employeeAdapter, dialog.binding.cgEmployeeControl, R.string.select_employee);
    }

    public SelectEmployeeListener(ActivityFilterDialog dialog) {
        this.dialog = dialog;
    }
}
