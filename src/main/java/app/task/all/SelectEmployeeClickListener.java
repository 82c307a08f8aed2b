/*
 * Opens the dialog's search in employee mode 0 when a click passes allowAction(), otherwise it
 * ignores the click. The search uses the employee adapter and the employee chip group as target,
 * so each picked employee is added there as another chip.
 */
package app.task.all;

import android.view.View;

import com.bravofen.taskware.R;

import app.network.query.AppUtils;

import java.util.Objects;

public final class SelectEmployeeClickListener implements View.OnClickListener {
    public final AssignEmployeeDialog owner;

    @Override
    public final void onClick(View view) {
        AssignEmployeeDialog assignEmployeeDialog = this.owner;
        Objects.requireNonNull(assignEmployeeDialog);
        if (AppUtils.allowAction()) {
            assignEmployeeDialog.showSearchDialog(0, assignEmployeeDialog.employeeAdapter, assignEmployeeDialog.binding.cgEmployee, R.string.select_employee);
        }
    }

    public SelectEmployeeClickListener(AssignEmployeeDialog owner) {
        this.owner = owner;
    }
}
