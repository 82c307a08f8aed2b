/*
 * Clicking the chip that shows the selected event type clears the event type on the fragment's
 * incident data and removes that chip from its group.
 */
package app.incident.attachment;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipEventResetListener implements View.OnClickListener {
    public final CreateIncidentFragment fragment;
    public final ChipGroup chipGroup;
    public final Chip chip;

    @Override
    public final void onClick(View view) {
        // The model is cleared before the chip is removed, so the incident never keeps an event
        // type that no chip shows.
        fragment.incidentData.setEventType(null);
        chipGroup.removeView(chip);
    }

    public ChipEventResetListener(CreateIncidentFragment createIncidentFragment, ChipGroup chipGroup, Chip chip) {
        this.fragment = createIncidentFragment;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }
}
