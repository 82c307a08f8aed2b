/*
 * Drops one employee from the dialog's selection when the close icon of that employee's chip is
 * clicked, then removes the chip from its group. The employee is matched by id, not by object
 * identity.
 */
package app.task.all;

import android.view.View;
import android.view.ViewGroup;

import com.bravofen.taskware.data.res.Employee;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class EmployeeChipRemoveListener implements View.OnClickListener {
    public final AssignEmployeeDialog owner;
    public final Employee employee;
    public final ChipGroup chipGroup;
    public final Chip chip;

    @Override
    public final void onClick(View view) {
        AssignEmployeeDialog assignEmployeeDialog = this.owner;
        Employee employee = this.employee;
        ViewGroup viewGroup = this.chipGroup;
        Chip chip = this.chip;
        // The loop stops right after remove(), so it never keeps iterating the changed list. Only
        // the first entry with a matching id is removed, and when none matches only the chip goes
        // away.
        for (Employee selected : assignEmployeeDialog.selectedEmployees) {
            if (selected.getId().equals(employee.getId())) {
                assignEmployeeDialog.selectedEmployees.remove(selected);
                break;
            }
        }
        viewGroup.removeView(chip);
    }

    public EmployeeChipRemoveListener(AssignEmployeeDialog owner, Employee employee, ChipGroup chipGroup, Chip chip) {
        this.owner = owner;
        this.employee = employee;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }
}
