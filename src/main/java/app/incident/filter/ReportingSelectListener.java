/*
 * Opens IncidentFilterDialog's search dialog with type 0, the employee adapter and the reporting
 * chip group, titled with the select-employee string.
 */
package app.incident.filter;

import android.view.View;

import com.bravofen.taskware.R;

public final class ReportingSelectListener implements View.OnClickListener {
    public final IncidentFilterDialog dialog;

    @Override
    public final void onClick(View view) {
        IncidentFilterDialog dialog = this.dialog;
        dialog.showSearchDialog(0, dialog.employeeAdapter, dialog.binding.cgEmployeeReporting, R.string.select_employee);
    }

    public ReportingSelectListener(IncidentFilterDialog dialog) {
        this.dialog = dialog;
    }
}
