/*
 * Clears the task's assigned team when its chip is tapped and takes that chip out of its group, so
 * the form and the edited task stay in step.
 */
package app.task.create;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class AssignedTeamChipListener implements View.OnClickListener {

    public final AssigneeFragment assigneeFragment;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public AssignedTeamChipListener(AssigneeFragment assigneeFragment,
                                    ChipGroup chipGroup, Chip chip) {
        this.assigneeFragment = assigneeFragment;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }

    @Override
    public final void onClick(View v) {
        // The team is cleared first so the save handler leaves the DTO's assigned team unset,
        // since it only sends a team that is non-null.
        assigneeFragment.task.setAssignedTeam(null);
        ((ViewGroup) chipGroup).removeView(chip);
    }
}
