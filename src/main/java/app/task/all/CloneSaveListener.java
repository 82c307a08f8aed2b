/*
 * Saves the assignment on click. When allowAction() and then validate() both pass, it dismisses
 * the dialog and passes false with the selected customer, employees and mode to the selection
 * listener. If either check fails, the click does nothing.
 */
package app.task.all;

import android.view.View;

import app.network.query.AppUtils;

import java.util.Objects;

public final class CloneSaveListener implements View.OnClickListener {
    public final AssignEmployeeDialog owner;

    @Override
    public final void onClick(View view) {
        AssignEmployeeDialog assignEmployeeDialog = this.owner;
        Objects.requireNonNull(assignEmployeeDialog);
        if (AppUtils.allowAction() && assignEmployeeDialog.validate()) {
            assignEmployeeDialog.dismiss();
            assignEmployeeDialog.selectionListener.onSelected(false, assignEmployeeDialog.selectedCustomer, assignEmployeeDialog.selectedEmployees, assignEmployeeDialog.mode);
        }
    }

    public CloneSaveListener(AssignEmployeeDialog owner) {
        this.owner = owner;
    }
}
