/*
 * Turns a tap on a search-dialog row into a chip in the target group. The select mode chooses the
 * path: mode 0 reads an employee from the employee adapter and adds a chip, and mode 3 reads a
 * customer from the customer adapter and replaces the group's chips. Any other mode does nothing.
 * A repeated pick shows a snackbar and leaves the search dialog open. Otherwise the search dialog
 * is dismissed, and the dialog's selection is updated together with the chip.
 */
package app.task.all;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Customer;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.databinding.DialogSearchDataBinding;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.adapters.CustomerAdapter;
import app.adapters.EmployeeAdapter;
import app.taskware.util.AppUtil;
import app.util.StringHelper;

import java.util.Iterator;
import java.util.Objects;

public final class SearchResultClickListener implements AdapterView.OnItemClickListener {
    public final AssignEmployeeDialog owner;
    /**
     * Set by the listeners that open the search: 0 for employees, 3 for customers. The adapter
     * passed in must match this mode, or the casts below fail.
     */
    public final int selectMode;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final DialogSearchDataBinding binding;
    public final ArrayAdapter adapter;
    public final ChipGroup chipGroup;

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        boolean alreadyAttached;
        AssignEmployeeDialog assignEmployeeDialog = this.owner;
        int selectMode = this.selectMode;
        androidx.appcompat.app.AlertDialog searchDialog = this.dialog;
        DialogSearchDataBinding dialogSearchDataBinding = this.binding;
        ArrayAdapter arrayAdapter = this.adapter;
        ChipGroup chipGroup = this.chipGroup;
        Objects.requireNonNull(assignEmployeeDialog);
        // Any mode other than 0 or 3 returns without acting.
        if (selectMode != 0) {
            if (selectMode == 3) {
                LinearLayout customerLayout = dialogSearchDataBinding.lnMain;
                Customer customer = ((CustomerAdapter) arrayAdapter).customers.get(i);
                if (customer != null) {
                    // A customer counts as already attached only when the target is the dialog's
                    // customer group and its current customer has the same id. For any other
                    // group, a repeat pick is accepted.
                    if (assignEmployeeDialog.binding.cgCustomer.getId() != chipGroup.getId() || assignEmployeeDialog.selectedCustomer == null || !assignEmployeeDialog.selectedCustomer.getId().equals(customer.getId())) {
                        alreadyAttached = false;
                    } else {
                        alreadyAttached = true;
                    }
                    if (alreadyAttached) {
                        DialogUtil.showSnackBarBlue(assignEmployeeDialog.activity, customerLayout, R.string.already_attached);
                        return;
                    }
                    searchDialog.dismiss();
                    Chip customerChip = AppUtil.createSelectableChip(searchDialog.getContext(), customer.getName());
                    customerChip.setOnCloseIconClickListener(new ChipRemoveListener(assignEmployeeDialog, chipGroup, customerChip));
                    // This path clears the group first, so after a pick it holds just the new
                    // customer chip.
                    chipGroup.removeAllViews();
                    chipGroup.addView(customerChip);
                    // The customer is stored as the selection only for the dialog's customer
                    // group; other groups get the chip alone.
                    if (assignEmployeeDialog.binding.cgCustomer.getId() == chipGroup.getId()) {
                        assignEmployeeDialog.selectedCustomer = customer;
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        LinearLayout employeeLayout = dialogSearchDataBinding.lnMain;
        Employee employee = ((EmployeeAdapter) arrayAdapter).employees.get(i);
        if (employee != null) {
            boolean alreadyAdded = false;
            // The id scan runs only when ControlUtil.isData accepts the list, and it stops at the
            // first match.
            if (ControlUtil.isData(assignEmployeeDialog.selectedEmployees)) {
                Iterator<Employee> it = assignEmployeeDialog.selectedEmployees.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (it.next().getId().equals(employee.getId())) {
                        alreadyAdded = true;
                        break;
                    }
                }
            }
            if (alreadyAdded) {
                DialogUtil.showSnackBarBlue(assignEmployeeDialog.activity, employeeLayout, R.string.already_attached);
                return;
            }
            searchDialog.dismiss();
            Chip employeeChip = AppUtil.createSelectableChip(searchDialog.getContext(), StringHelper.joinFields(employee, new StringBuilder(), " "));
            employeeChip.setOnCloseIconClickListener(new EmployeeChipRemoveListener(assignEmployeeDialog, employee, chipGroup, employeeChip));
            // The chip and the list entry are added together, so the chip's remove listener can
            // later find this employee by id.
            chipGroup.addView(employeeChip);
            assignEmployeeDialog.selectedEmployees.add(employee);
        }
    }

    public SearchResultClickListener(AssignEmployeeDialog owner, int selectMode, androidx.appcompat.app.AlertDialog dialog, DialogSearchDataBinding binding, ArrayAdapter adapter, ChipGroup chipGroup) {
        this.owner = owner;
        this.selectMode = selectMode;
        this.dialog = dialog;
        this.binding = binding;
        this.adapter = adapter;
        this.chipGroup = chipGroup;
    }
}
