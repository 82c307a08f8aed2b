/*
 * Close-icon handler for employee chips. It works out which of the dialog's employee selections
 * the chip's group stands for, clears that selection, then removes the chip.
 */
package app.incident.filter;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class EmployeeChipCloseListener implements View.OnClickListener {

    public final ActivityFilterDialog fragment;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public EmployeeChipCloseListener(ActivityFilterDialog fragment, ChipGroup chipGroup, Chip chip) {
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

        // Groups are matched by view id. The reporting group clears selectedReporting, the
        // responsible group clears selectedResponsible, and any other group falls through to
        // selectedControl.
        if (fragment.binding.cgEmployeeReporting.getId() == chipGroup.getId()) {
            fragment.selectedReporting = null;
        } else if (fragment.binding.cgEmployeeResponsible.getId() == chipGroup.getId()) {
            fragment.selectedResponsible = null;
        } else fragment.selectedControl = null;
        // The chip is removed whichever branch ran.
        chipGroup.removeView(chip);
    }
}
