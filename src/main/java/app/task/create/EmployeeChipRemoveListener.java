/*
 * Detaches an employee when its chip's close icon is tapped. In the reporting group it clears the
 * reporter; otherwise it removes the employee from the assigned list. The chip is then removed.
 */
package app.task.create;

import android.view.View;

import com.bravofen.taskware.data.res.Employee;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class EmployeeChipRemoveListener implements View.OnClickListener {
    public final AssigneeFragment owner;
    public final ChipGroup chipGroup;
    public final Employee employee;
    public final Chip chip;

    public EmployeeChipRemoveListener(AssigneeFragment owner,
                               ChipGroup chipGroup, Employee employee, Chip chip) {
        this.owner = owner;
        this.chipGroup = chipGroup;
        this.employee = employee;
        this.chip = chip;
    }

    @Override
    public final void onClick(View v) {
        if (owner.binding.cgReportingEmployee.getId() != chipGroup.getId()) {
            // Matching is by id, and the loop breaks right after remove, so iteration never
            // continues over the list it just changed.
            for (Employee assigned : owner.task.getAssignedEmployees()) {
                if (assigned.getId().equals(employee.getId())) {
                    owner.task.getAssignedEmployees().remove(assigned);
                    break;
                }
            }
        } else {
            owner.task.setReporter(null);
        }
        chipGroup.removeView(chip);
    }
}
