/*
 * Close-icon handler for the title chip that ItemPickListener creates. It clears
 * ActivityFilterDialog's selectedTitle, then removes that chip from its group, so the next title
 * pick is not reported as already attached.
 */
package app.incident.filter;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class TitleChipRemoveListener implements View.OnClickListener {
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

    public TitleChipRemoveListener(ActivityFilterDialog dialog, ChipGroup chipGroup, Chip chip) {
        this.dialog = dialog;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }
}
