/*
 * Removes a chosen place: it clears the place on the fragment's task data, then takes the chip out
 * of its group, so the data and the visible chips stay in step.
 */
package app.task.create;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class RemovePlaceClickListener implements View.OnClickListener {
    public final TaskGeneralInfoFragment fragment;
    public final ChipGroup chipGroup;
    public final Chip chip;

    @Override
    public final void onClick(View view) {
        fragment.taskData.setPlace(null);
        chipGroup.removeView(chip);
    }

    public RemovePlaceClickListener(TaskGeneralInfoFragment fragment, ChipGroup chipGroup, Chip chip) {
        this.fragment = fragment;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }
}
