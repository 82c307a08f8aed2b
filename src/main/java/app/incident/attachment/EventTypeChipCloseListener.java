/*
 * Close handler for the event type chip. It clears the event type on the fragment's incident data
 * and removes the chip from its group.
 */
package app.incident.attachment;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class EventTypeChipCloseListener implements View.OnClickListener {
    public final CreateIncidentFragment fragment;
    public final ChipGroup chipGroup;
    public final Chip chip;

    @Override
    public final void onClick(View view) {
        CreateIncidentFragment createIncidentFragment =  this.fragment;
        ChipGroup chipGroup =  this.chipGroup;
        Chip chip =  this.chip;
        // A selection keeps at most one chip in the group, so after removal the group is empty and
        // no event type is held until another pick.
        createIncidentFragment.incidentData.setEventType(null);
        chipGroup.removeView(chip);
    }

    public EventTypeChipCloseListener(CreateIncidentFragment createIncidentFragment, ChipGroup chipGroup, Chip chip) {
        this.fragment = createIncidentFragment;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }
}
