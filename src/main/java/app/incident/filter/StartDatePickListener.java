/*
 * Opens ActivityFilterDialog's date picker, passing the start-date text view's id as the target
 * for the picked date.
 */
package app.incident.filter;

import android.view.View;

public final class StartDatePickListener implements View.OnClickListener {
    public final ActivityFilterDialog dialog;

    @Override
    public final void onClick(View view) {
        ActivityFilterDialog dialog = this.dialog;
        dialog.showDatePicker(dialog.binding.tvStartDate.getId());
    }

    public StartDatePickListener(ActivityFilterDialog dialog) {
        this.dialog = dialog;
    }
}
