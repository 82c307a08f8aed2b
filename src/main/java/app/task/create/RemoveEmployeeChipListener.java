/*
 * Close-icon handler for a responsible-employee chip in AssigneeFragment. It removes the captured
 * employee from the task's assigned employees, then removes the chip from its group. It is
 * attached only to selectable chips built for admins in initViews.
 */
package app.task.create;

import android.view.View;

import com.bravofen.taskware.data.res.Employee;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class RemoveEmployeeChipListener implements View.OnClickListener {
    public final AssigneeFragment fragment;
    public final Employee employee;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public RemoveEmployeeChipListener(AssigneeFragment assigneeFragment, Employee employee, ChipGroup chipGroup, Chip chip) {
        this.fragment = assigneeFragment;
        this.employee = employee;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.task.getAssignedEmployees().remove(this.employee);
        this.chipGroup.removeView(this.chip);
    }
}
