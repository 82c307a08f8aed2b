/*
 * Close-icon handler that removes the captured title from the AssigneeFragment task's title list,
 * then removes the chip from its group. It keeps the exact title, group and chip captured when it
 * was built, and runs on every click with no state check.
 */
package app.task.create;

import android.view.View;

import com.bravofen.taskware.data.res.Title;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class DetachTitleChipListener implements View.OnClickListener {
    public final AssigneeFragment fragment;
    public final Title title;
    public final ChipGroup chipGroup;
    public final Chip chip;

    public DetachTitleChipListener(AssigneeFragment assigneeFragment, Title title, ChipGroup chipGroup, Chip chip) {
        this.fragment = assigneeFragment;
        this.title = title;
        this.chipGroup = chipGroup;
        this.chip = chip;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.task.getTitles().remove(this.title);
        this.chipGroup.removeView(this.chip);
    }
}
