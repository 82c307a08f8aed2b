/*
 * Close-icon handler for an IncidentFilterDialog chip. It sets the dialog's selectedIncidentType
 * to null and removes the chip from its group, so the view and the stored selection stay in step.
 */
package app.incident.filter;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ControlChipRemoveListener implements View.OnClickListener {
    public final IncidentFilterDialog dialog;
    public final ChipGroup chipGroup;
    public final Chip chip;

    @Override
    public final void onClick(View view) {
        IncidentFilterDialog dialog = this.dialog;
        ViewGroup chipGroup = this.chipGroup;
        Chip chip = this.chip;
        dialog.selectedIncidentType = null;
        chipGroup.removeView(chip);
    }

    public ControlChipRemoveListener(IncidentFilterDialog dialog, ChipGroup chipGroup, Chip chip) {
        this.dialog = dialog;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }
}
