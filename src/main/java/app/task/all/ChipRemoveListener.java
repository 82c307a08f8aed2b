/*
 * Handles the close icon on a chip by removing that chip from its group. When the group is the
 * dialog's customer group, compared by view id, it also clears the dialog's selected customer, so
 * the stored choice matches the empty group.
 */
package app.task.all;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipRemoveListener implements View.OnClickListener {
    public final AssignEmployeeDialog owner;
    public final ChipGroup chipGroup;
    public final Chip chip;

    @Override
    public final void onClick(View view) {
        AssignEmployeeDialog assignEmployeeDialog = this.owner;
        ViewGroup viewGroup = this.chipGroup;
        Chip chip = this.chip;
        if (assignEmployeeDialog.binding.cgCustomer.getId() == viewGroup.getId()) {
            assignEmployeeDialog.selectedCustomer = null;
        }
        viewGroup.removeView(chip);
    }

    public ChipRemoveListener(AssignEmployeeDialog owner, ChipGroup chipGroup, Chip chip) {
        super();
        this.owner = owner;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }
}
