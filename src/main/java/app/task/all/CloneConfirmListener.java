/*
 * Confirms the dialog when a click passes both allowAction() and the dialog's validate(). Because
 * of the short-circuit, validate() is skipped when the action gate fails.
 */
package app.task.all;

import android.view.View;

import app.network.query.AppUtils;

import java.util.Objects;

public final class CloneConfirmListener implements View.OnClickListener {
    public final AssignEmployeeDialog owner;

    @Override
    public final void onClick(View view) {
        AssignEmployeeDialog assignEmployeeDialog = this.owner;
        Objects.requireNonNull(assignEmployeeDialog);
        // Same checks as CloneSaveListener. The only difference is passing true as the first
        // argument to onSelected.
        if (AppUtils.allowAction() && assignEmployeeDialog.validate()) {
            // The dialog is dismissed before the selection listener gets the customer, employees
            // and mode, so the listener runs while the dialog is already closing.
            assignEmployeeDialog.dismiss();
            assignEmployeeDialog.selectionListener.onSelected(true, assignEmployeeDialog.selectedCustomer, assignEmployeeDialog.selectedEmployees, assignEmployeeDialog.mode);
        }
    }

    public CloneConfirmListener(AssignEmployeeDialog owner) {
        this.owner = owner;
    }
}
