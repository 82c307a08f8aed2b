/*
 * When the state is editable, opens the time picker for the expected start time. It splits the
 * stored start minute count into hours and minutes, so 570 becomes 9 and 30, and passes null for
 * the last two arguments.
 */
package app.task.create;

import android.view.View;

public final class StartTimeClickListener implements View.OnClickListener {
    public final TaskTimingFragment fragment;

    public StartTimeClickListener(TaskTimingFragment taskTimingFragment) {
        this.fragment = taskTimingFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.isStateEditable()) {
            this.fragment.showTimePicker(this.fragment.binding.tvExpectedStartTime.getId(),
                    this.fragment.task.getEstStartTimeMinute() / 60, this.fragment.task.getEstStartTimeMinute() % 60, null, null);
        }
    }
}
