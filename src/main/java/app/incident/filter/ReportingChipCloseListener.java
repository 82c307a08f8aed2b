/*
 * Close-icon handler for employee chips made by FilterItemClickListener case 0. It always removes
 * the chip, and clears selectedEmployee only when the chip's group is the reporting group.
 */
package app.incident.filter;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ReportingChipCloseListener implements View.OnClickListener {

    public final IncidentFilterDialog fragment;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public ReportingChipCloseListener(IncidentFilterDialog fragment, ChipGroup chipGroup, Chip chip) {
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
        // Groups are compared by view id. This listener is attached to employee chips in any
        // group, but only the reporting group owns selectedEmployee.
        if (fragment.binding.cgEmployeeReporting.getId() == chipGroup.getId()) {
            fragment.selectedEmployee = null;
        }
        chipGroup.removeView(chip);
    }
}
