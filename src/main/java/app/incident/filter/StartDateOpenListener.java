/*
 * Opens IncidentFilterDialog's date picker, passing the start-date text view's id as the target
 * for the picked date.
 */
package app.incident.filter;

import android.view.View;

public final class StartDateOpenListener implements View.OnClickListener {
    public final IncidentFilterDialog dialog;

    @Override
    public final void onClick(View view) {
        IncidentFilterDialog dialog = this.dialog;
        dialog.showDatePicker(dialog.binding.tvStartDate.getId());
    }

    public StartDateOpenListener(IncidentFilterDialog dialog) {
        this.dialog = dialog;
    }
}
