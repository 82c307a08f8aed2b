/*
 * On a tap, drops the bound branch from the edited task and removes its chip from the group,
 * keeping the visible chips and the task's branch list matched one to one.
 */
package app.task.create;

import android.view.View;
import android.view.ViewGroup;

import com.bravofen.taskware.data.res.Branch;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class BranchChipRemoveListener implements View.OnClickListener {
    public final AssigneeFragment assigneeFragment;
    public final Branch branch;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public BranchChipRemoveListener(AssigneeFragment assigneeFragment,
                                    Branch branch, ChipGroup chipGroup, Chip chip) {
        this.assigneeFragment = assigneeFragment;
        this.branch = branch;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }

    @Override
    public final void onClick(View v) {
        // The list removal matches by the collection's equality rules on Branch. Whatever remains
        // is what the save handler turns into branch ids, so skipping this step would send a
        // branch the user removed.
        assigneeFragment.task.getBranches().remove(branch);
        ((ViewGroup) chipGroup).removeView(chip);
    }
}
