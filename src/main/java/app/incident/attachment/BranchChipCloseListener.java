/*
 * Close handler for the branch chip. It clears the selected branch on the fragment's incident data
 * and removes that chip from its group, so the form and the chips stay in step.
 */
package app.incident.attachment;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class BranchChipCloseListener implements View.OnClickListener {
    public final CreateIncidentFragment fragment;
    public final ChipGroup chipGroup;
    public final Chip chip;

    @Override
    public final void onClick(View view) {
        CreateIncidentFragment createIncidentFragment = this.fragment;
        ChipGroup chipGroup = this.chipGroup;
        Chip chip = this.chip;
        // A branch pick removes all chips before adding its own, so the group holds at most one
        // chip. Removing it leaves the group empty.
        createIncidentFragment.incidentData.setBranch(null);
        chipGroup.removeView(chip);
    }

    public BranchChipCloseListener(CreateIncidentFragment createIncidentFragment, ChipGroup chipGroup, Chip chip) {
        this.fragment = createIncidentFragment;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }
}
