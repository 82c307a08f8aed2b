/*
 * Close-icon handler for the branch chip of ActivityFilterDialog. It clears the dialog's
 * selectedBranch and removes the chip from its group, so the filter no longer holds a branch and
 * no branch chip is shown.
 */
package app.incident.filter;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class BranchChipRemoveListener implements View.OnClickListener {
    public final ActivityFilterDialog dialog;
    public final ChipGroup chipGroup;
    public final Chip chip;

    @Override
    public final void onClick(View view) {
        ActivityFilterDialog dialog = this.dialog;
        ViewGroup chipGroup = this.chipGroup;
        Chip chip = this.chip;
        dialog.selectedBranch = null;
        chipGroup.removeView(chip);
    }

    public BranchChipRemoveListener(ActivityFilterDialog dialog, ChipGroup chipGroup, Chip chip) {
        this.dialog = dialog;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }
}
