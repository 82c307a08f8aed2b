/*
 * Handles the close icon of a chip in one of ActivityFilterDialog's three employee role groups: it
 * clears the matching selection field and removes the chip.
 */
package app.incident.filter;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipCloseListener implements View.OnClickListener {
    public final ActivityFilterDialog dialog;
    public final Chip chip;
    public final ChipGroup chipGroup;

    @Override
    public final void onClick(View view) {
        ActivityFilterDialog dialog = this.dialog;
        // Groups are matched by view id. Any group that is neither the reporting nor the
        // responsible group is treated as the control group, so selectedControl is cleared for it.
        if (dialog.binding.cgEmployeeReporting.getId() == this.chipGroup.getId()) {
            dialog.selectedReporting = null;
        } else if (dialog.binding.cgEmployeeResponsible.getId() == this.chipGroup.getId()) {
            dialog.selectedResponsible = null;
        } else {
            dialog.selectedControl = null;
        }

        this.chipGroup.removeView(this.chip);
    }

    public ChipCloseListener(ActivityFilterDialog dialog, ChipGroup chipGroup, Chip chip) {
        this.dialog = dialog;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }
}
