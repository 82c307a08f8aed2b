/*
 * Close-icon handler for an IncidentFilterDialog employee chip. It always removes the chip, but
 * clears selectedEmployee only when the chip's group is the reporting group; chips in any other
 * group leave the selection unchanged.
 */
package app.incident.filter;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ReportingChipRemoveListener implements View.OnClickListener {
    public final IncidentFilterDialog dialog;
    public final ChipGroup chipGroup;
    public final Chip chip;

    @Override
    public final void onClick(View view) {
        IncidentFilterDialog dialog = this.dialog;
        ViewGroup chipGroup = this.chipGroup;
        Chip chip = this.chip;
        if (dialog.binding.cgEmployeeReporting.getId() == chipGroup.getId()) {
            dialog.selectedEmployee = null;
        }
        chipGroup.removeView(chip);
    }

    public ReportingChipRemoveListener(IncidentFilterDialog dialog, ChipGroup chipGroup, Chip chip) {
        this.dialog = dialog;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }
}
