/*
 * Close-icon handler for the branch chip that FilterItemClickListener creates. A tap resets the
 * dialog's selectedBranch to null and removes this one chip from its chip group.
 */
package app.incident.filter;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class BranchChipRemoveListener2 implements View.OnClickListener {

    public final IncidentFilterDialog fragment;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public BranchChipRemoveListener2(IncidentFilterDialog fragment, ChipGroup chipGroup, Chip chip) {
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
        // Both steps are needed: removing only the view would leave the old branch still applied
        // as a filter.
        fragment.selectedBranch = null;
        chipGroup.removeView(chip);
    }
}
