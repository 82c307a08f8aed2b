/*
 * Opens the dialog's search in customer mode 3 when a click passes allowAction(), otherwise it
 * ignores the click. The search uses the customer adapter and the customer chip group as target,
 * with the select-customer title, so a picked customer replaces that group's chip.
 */
package app.task.all;

import android.view.View;

import com.bravofen.taskware.R;

import app.network.query.AppUtils;

import java.util.Objects;

public final class SelectCustomerClickListener implements View.OnClickListener {
    public final AssignEmployeeDialog owner;

    @Override
    public final void onClick(View view) {
        AssignEmployeeDialog assignEmployeeDialog = this.owner;
        Objects.requireNonNull(assignEmployeeDialog);
        if (AppUtils.allowAction()) {
            assignEmployeeDialog.showSearchDialog(3, assignEmployeeDialog.customerAdapter, assignEmployeeDialog.binding.cgCustomer, R.string.select_customer);
        }
    }

    public SelectCustomerClickListener(AssignEmployeeDialog owner) {
        this.owner = owner;
    }
}
