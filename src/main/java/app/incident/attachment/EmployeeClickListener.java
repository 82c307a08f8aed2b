/*
 * Click handler that opens the create-incident fragment's search dialog for choosing an employee.
 */
package app.incident.attachment;

import android.view.View;

import com.bravofen.taskware.R;

public final class EmployeeClickListener implements View.OnClickListener {
    public final CreateIncidentFragment fragment;

    @Override
    public final void onClick(View view) {
        CreateIncidentFragment createIncidentFragment = this.fragment;
        // Code 0 is the employee case. No chip group is passed because that case writes the name
        // into tvReporting instead.
        createIncidentFragment.showSearchDialog(0, createIncidentFragment.employeeAdapter, null, R.string.select_employee);
    }

    public EmployeeClickListener(CreateIncidentFragment createIncidentFragment) {
        this.fragment = createIncidentFragment;
    }
}
