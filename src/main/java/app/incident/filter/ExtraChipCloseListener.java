/*
 * Close-icon handler for a team chip. A tap sets the dialog's selectedTeam to null and removes
 * that chip from the group it was added to.
 */
package app.incident.filter;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ExtraChipCloseListener implements View.OnClickListener {

    public final ActivityFilterDialog fragment;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public ExtraChipCloseListener(ActivityFilterDialog fragment, ChipGroup chipGroup, Chip chip) {
        super();
        this.fragment = fragment;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }

    @Override
    public final void onClick(View v) {
        ActivityFilterDialog fragment = this.fragment;
        ChipGroup chipGroup = this.chipGroup;
        Chip chip = this.chip;
        // The selection is cleared first so the stored team filter and the visible chips stay in
        // step.
        fragment.selectedTeam = null;
        chipGroup.removeView(chip);
    }
}
