/*
 * When the timing tab allows editing, opens a time picker for the expected end time, seeded from
 * the task's stored end time in minutes.
 */
package app.task.create;

import android.view.View;

public final class ExpectedEndTimeClickListener implements View.OnClickListener {
    public final TaskTimingFragment timingFragment;

    public ExpectedEndTimeClickListener(TaskTimingFragment timingFragment) {
        this.timingFragment = timingFragment;
    }

    @Override
    public final void onClick(View v) {
        // The stored minute count is split into hour and minute, so 570 gives 9 and 30. The
        // end-time view's id is passed as the picker's identifier.
        if (timingFragment.isStateEditable())
            timingFragment.showTimePicker(timingFragment.binding.tvExpectedEndTime.getId(),
                    timingFragment.task.getEstFinishTimeMinute() / 60, timingFragment.task.getEstFinishTimeMinute() % 60, null, null);
    }
}
