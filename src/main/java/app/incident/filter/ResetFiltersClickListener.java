/*
 * Clears every filter held by the incident filter dialog and puts its widgets back to their empty
 * look. It nulls the selections, quick and judicial flags and dates, removes all chips from the
 * three chip groups, and restores the icons and default date text.
 */
package app.incident.filter;

import android.view.View;

import com.bravofen.taskware.R;

public final class ResetFiltersClickListener implements View.OnClickListener {

    public final IncidentFilterDialog fragment;

    public ResetFiltersClickListener(IncidentFilterDialog fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        IncidentFilterDialog fragment = this.fragment;
        fragment.selectedEmployee = null;
        fragment.selectedIncidentType = null;
        fragment.selectedBranch = null;
        fragment.judicialFilter = null;
        fragment.quickFilter = null;
        fragment.startDate = null;
        fragment.endDate = null;
        // Both switches get the default priority icon back, as their flags are now null.
        fragment.binding.swQuick.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_24dp_priority_default, 0, 0, 0);
        fragment.binding.swJudicial.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_24dp_priority_default, 0, 0, 0);
        fragment.binding.cgEmployeeReporting.removeAllViews();
        fragment.binding.cgIncidentType.removeAllViews();
        fragment.binding.cgBranch.removeAllViews();
        // Both date labels show the dialog's defaultDateText, matching the null start and end
        // dates.
        fragment.binding.tvStartDate.setText(fragment.defaultDateText);
        fragment.binding.tvEndDate.setText(fragment.defaultDateText);
    }
}
