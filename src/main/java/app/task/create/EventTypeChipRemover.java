/*
 * Click handler that clears the task's event type and takes the clicked chip out of its group, so
 * the stored selection and the visible chips stay in step.
 */
package app.task.create;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class EventTypeChipRemover implements View.OnClickListener {
    public final TaskGeneralInfoFragment owner;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public EventTypeChipRemover(TaskGeneralInfoFragment owner, ChipGroup chipGroup, Chip chip) {
        this.owner = owner;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }

    @Override public final void onClick(View view) {
        // The model is cleared before the view goes, so the task no longer holds an event type
        // once the chip has disappeared.
        owner.taskData.setEventType(null);
        chipGroup.removeView(chip);
    }
}
