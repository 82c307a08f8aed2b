/*
 * Handles a tap on a branch chip's close icon by clearing the dialog's selected branch and
 * removing that chip from its group, so the branch filter stops applying.
 */
package app.incident.filter;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class BranchChipCloseListener implements View.OnClickListener {

    public final IncidentFilterDialog fragment;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public BranchChipCloseListener(IncidentFilterDialog fragment, ChipGroup chipGroup, Chip chip) {
        super();
        this.fragment = fragment;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }

    @Override
    public final void onClick(View v) {
        IncidentFilterDialog fragment = this.fragment;
        ChipGroup chipGroup = this.chipGroup;
        Chip chip = this.chip;
        // The selection is cleared before the view goes, which keeps the stored filter matching
        // the empty chip group.
        fragment.selectedBranch = null;
        chipGroup.removeView(chip);
    }
}
