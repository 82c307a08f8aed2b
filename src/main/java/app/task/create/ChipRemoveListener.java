/*
 * Click handler for a chip's close action. It clears the event type on the task data held by the
 * general-info fragment and then removes the given chip from its ChipGroup, so the stored value
 * and the screen both lose the selection together.
 */
package app.task.create;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipRemoveListener implements View.OnClickListener {
    public final TaskGeneralInfoFragment taskFragment;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public ChipRemoveListener(TaskGeneralInfoFragment taskFragment, ChipGroup chipGroup, Chip chip) {
        this.taskFragment = taskFragment;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }

    @Override
    public final void onClick(View v) {
        TaskGeneralInfoFragment fragment = this.taskFragment;
        ViewGroup chipGroup = this.chipGroup;
        Chip chip = this.chip;

        fragment.taskData.setEventType(null);
        chipGroup.removeView(chip);
    }
}
