/*
 * Drops one dependency task from the edited task's dependency list and removes the chip that
 * showed it. Each chip gets its own listener holding its task, group and chip.
 */
package app.task.create;

import android.view.View;
import android.view.ViewGroup;

import com.bravofen.taskware.data.res.task.TaskData;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class DependencyChipListener implements View.OnClickListener {
    public final AssigneeFragment assigneeFragment;
    public final TaskData task;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public DependencyChipListener(AssigneeFragment assigneeFragment, TaskData task,
                                  ChipGroup chipGroup, Chip chip) {
        this.assigneeFragment = assigneeFragment;
        this.task = task;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }

    @Override
    public final void onClick(View v) {
        // Removal matches by the list's equality rules on TaskData. The save handler sends the ids
        // of whichever dependencies remain, so this list, not the chips, decides what is saved.
        assigneeFragment.task.getDependencies().remove(task);
        ((ViewGroup) chipGroup).removeView(chip);
    }
}
