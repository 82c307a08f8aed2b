/*
 * Opens IncidentFilterDialog's date picker, passing the end-date text view's id as the target for
 * the picked date.
 */
package app.incident.filter;

import android.view.View;

public final class EndDateOpenListener implements View.OnClickListener {
    public final IncidentFilterDialog dialog;

    @Override
    public final void onClick(View view) {
        IncidentFilterDialog dialog = this.dialog;
        dialog.showDatePicker(dialog.binding.tvEndDate.getId());
    }

    public EndDateOpenListener(IncidentFilterDialog dialog) {
        this.dialog = dialog;
    }
}
