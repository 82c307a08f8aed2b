/*
 * Close-icon handler for the team chip in AssigneeFragment. A task holds a single team, so it sets
 * that team to null instead of removing from a list, then removes the chip.
 */
package app.task.create;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class RemoveTeamChipListener implements View.OnClickListener {
    public final AssigneeFragment fragment;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public RemoveTeamChipListener(AssigneeFragment assigneeFragment, ChipGroup chipGroup, Chip chip) {
        this.fragment = assigneeFragment;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.task.setAssignedTeam(null);
        this.chipGroup.removeView(this.chip);
    }
}
