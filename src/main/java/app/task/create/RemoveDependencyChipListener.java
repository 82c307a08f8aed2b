/*
 * Close-icon handler for a dependency chip in AssigneeFragment. It removes the captured dependency
 * task from the edited task's dependency list, then removes the chip from its group. Both steps
 * run on every click; no editability check is made here.
 */
package app.task.create;

import android.view.View;

import com.bravofen.taskware.data.res.task.TaskData;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class RemoveDependencyChipListener implements View.OnClickListener {
    public final AssigneeFragment fragment;
    public final TaskData dependency;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public RemoveDependencyChipListener(AssigneeFragment assigneeFragment, TaskData taskData, ChipGroup chipGroup, Chip chip) {
        this.fragment = assigneeFragment;
        this.dependency = taskData;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.task.getDependencies().remove(this.dependency);
        this.chipGroup.removeView(this.chip);
    }
}
