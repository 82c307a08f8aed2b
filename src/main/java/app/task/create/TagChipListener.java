/*
 * Clears the edited task's tag when its chip is tapped and removes that chip from its group, so
 * only one tag chip and the task's tag are kept in step.
 */
package app.task.create;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class TagChipListener implements View.OnClickListener {
    public final TaskGeneralInfoFragment generalInfoFragment;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public TagChipListener(TaskGeneralInfoFragment generalInfoFragment,
                           ChipGroup chipGroup, Chip chip) {
        this.generalInfoFragment = generalInfoFragment;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }

    @Override
    public final void onClick(View v) {
        // With the tag set to null, the save handler leaves the DTO's tag unset, because it only
        // sends a tag that is non-null.
        generalInfoFragment.taskData.setTag(null);
        ((ViewGroup) chipGroup).removeView(chip);
    }
}
