/*
 * Close-icon handler for the tag chip. It sets the general info task's tag to null and removes the
 * chip from its group, so the model and the view change together on the same click.
 */
package app.task.create;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ClearTagChipListener implements View.OnClickListener {
    public final TaskGeneralInfoFragment fragment;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public ClearTagChipListener(TaskGeneralInfoFragment taskGeneralInfoFragment, ChipGroup chipGroup, Chip chip) {
        this.fragment = taskGeneralInfoFragment;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.taskData.setTag(null);
        this.chipGroup.removeView(this.chip);
    }
}
