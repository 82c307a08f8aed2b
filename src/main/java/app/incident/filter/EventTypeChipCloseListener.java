/*
 * Close-icon handler for the incident-type chip made by FilterItemClickListener case 9. A tap
 * clears selectedIncidentType and removes the chip from its group.
 */
package app.incident.filter;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class EventTypeChipCloseListener implements View.OnClickListener {

    public final IncidentFilterDialog fragment;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public EventTypeChipCloseListener(IncidentFilterDialog fragment, ChipGroup chipGroup, Chip chip) {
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
        // Nulling the field is what actually drops the incident-type filter; the view removal only
        // updates the screen.
        fragment.selectedIncidentType = null;
        chipGroup.removeView(chip);
    }
}
