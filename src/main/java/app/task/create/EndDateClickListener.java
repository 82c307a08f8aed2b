/*
 * When isStateEditable is true, opens the timing fragment's date picker with the expected end date
 * text view's id as its target. Otherwise the click does nothing.
 */
package app.task.create;

import android.view.View;

public final class EndDateClickListener implements View.OnClickListener {
    public final TaskTimingFragment fragment;

    public EndDateClickListener(TaskTimingFragment taskTimingFragment) {
        this.fragment = taskTimingFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.isStateEditable()) {
            this.fragment.showDatePicker(this.fragment.binding.tvExpectedEndDate.getId());
        }
    }
}
