/*
 * The close action for a chip in the filter dialog. It clears the dialog's selected team and
 * removes that chip from its group, so the stored selection and the chip on screen go away
 * together.
 */
package app.incident.filter;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class RemoveStateChipListener implements View.OnClickListener {
    public final ActivityFilterDialog filterHolder;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public RemoveStateChipListener(ActivityFilterDialog filterHolder, ChipGroup chipGroup, Chip chip) {
        this.filterHolder = filterHolder;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }

    @Override
    public void onClick(View v) {
        filterHolder.selectedTeam = null;
        chipGroup.removeView(chip);
    }
}
