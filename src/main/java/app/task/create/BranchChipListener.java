/*
 * Removes one branch from the edited task's branch list and deletes its chip from the group when
 * the chip is tapped. The branch, chip and group are fixed per listener, so each branch chip needs
 * its own instance.
 */
package app.task.create;

import android.view.View;
import android.view.ViewGroup;

import com.bravofen.taskware.data.res.Branch;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class BranchChipListener implements View.OnClickListener {
    public final AssigneeFragment assigneeFragment;
    public final Branch branch;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public BranchChipListener(AssigneeFragment assigneeFragment,
                              Branch branch, ChipGroup chipGroup, Chip chip) {
        this.assigneeFragment = assigneeFragment;
        this.branch = branch;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }

    @Override
    public final void onClick(View v) {
        // The save handler sends the ids of whichever branches are left in this list. A branch
        // that is not in the list leaves it unchanged, but the chip is still removed.
        assigneeFragment.task.getBranches().remove(branch);
        ((ViewGroup) chipGroup).removeView(chip);
    }
}
