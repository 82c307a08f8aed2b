/*
 * Close-icon handler for a title chip in ActivityFilterDialog. It clears selectedTitle and removes
 * the chip from its group, so the title selection and the chip view are dropped together.
 */
package app.incident.filter;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class TitleChipClearListener implements View.OnClickListener {
    public final ActivityFilterDialog dialog;
    public final ChipGroup chipGroup;
    public final Chip chip;

    @Override
    public final void onClick(View view) {
        ActivityFilterDialog dialog = this.dialog;
        ViewGroup chipGroup = this.chipGroup;
        Chip chip = this.chip;
        dialog.selectedTitle = null;
        chipGroup.removeView(chip);
    }

    public TitleChipClearListener(ActivityFilterDialog dialog, ChipGroup chipGroup, Chip chip) {
        this.dialog = dialog;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }
}
