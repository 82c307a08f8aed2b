/*
 * When isStateEditable is true, opens the timing fragment's date picker with the expected start
 * date text view's id as its target. Otherwise the click does nothing.
 */
package app.task.create;

import android.view.View;

public final class StartDateClickListener implements View.OnClickListener {
    public final TaskTimingFragment fragment;

    public StartDateClickListener(TaskTimingFragment taskTimingFragment) {
        this.fragment = taskTimingFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.isStateEditable()) {
            this.fragment.showDatePicker(this.fragment.binding.tvExpectedStartDate.getId());
        }
    }
}
