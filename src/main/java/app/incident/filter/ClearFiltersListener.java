/*
 * Resets every criterion of the activity filter dialog. It nulls the ten stored selections and
 * dates, blanks the priority and state fields and restores their default icons. It also empties
 * the six chip groups and puts the placeholder pattern back in both date fields.
 */
package app.incident.filter;

import android.view.View;

import com.bravofen.taskware.R;

public final class ClearFiltersListener implements View.OnClickListener {
    public final ActivityFilterDialog filterHolder;

    public ClearFiltersListener(ActivityFilterDialog filterHolder) {
        this.filterHolder = filterHolder;
    }

    @Override
    public void onClick(View v) {
        filterHolder.selectedPriority = null;
        filterHolder.selectedState = null;
        filterHolder.selectedReporting = null;
        filterHolder.selectedResponsible = null;
        filterHolder.selectedControl = null;
        filterHolder.selectedBranch = null;
        filterHolder.selectedTeam = null;
        filterHolder.selectedTitle = null;
        filterHolder.startDate = null;
        filterHolder.endDate = null;

        // Clearing the stored values alone would leave the old choices on screen, so each visible
        // control is reset too. The drawable call puts back the default priority icon on the left
        // and the grey down arrow on the right.
        filterHolder.binding.tvPriorityType.setText("");
        filterHolder.binding.tvPriorityType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_24dp_priority_default, 0, R.drawable.ic_12dp_chevron_arrow_down_gray, 0);
        filterHolder.binding.tvStateType.setText("");
        filterHolder.binding.tvStateType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_24dp_priority_default, 0, R.drawable.ic_12dp_chevron_arrow_down_gray, 0);

        filterHolder.binding.cgEmployeeReporting.removeAllViews();
        filterHolder.binding.cgEmployeeResponsible.removeAllViews();
        filterHolder.binding.cgEmployeeControl.removeAllViews();
        filterHolder.binding.cgBranch.removeAllViews();
        filterHolder.binding.cgTitle.removeAllViews();
        filterHolder.binding.cgTeam.removeAllViews();

        filterHolder.binding.tvStartDate.setText("????-??-??");
        filterHolder.binding.tvEndDate.setText("????-??-??");
    }
}
