/*
 * Opens IncidentFilterDialog's search dialog with type 4, the branch adapter and the branch chip
 * group, titled with the select-branch string.
 */
package app.incident.filter;

import android.view.View;

import com.bravofen.taskware.R;

public final class SelectBranchListener implements View.OnClickListener {
    public final IncidentFilterDialog dialog;

    @Override
    public final void onClick(View view) {
        IncidentFilterDialog dialog = this.dialog;
        dialog.showSearchDialog(4, dialog.branchAdapter, dialog.binding.cgBranch, R.string.select_branch);
    }

    public SelectBranchListener(IncidentFilterDialog dialog) {
        this.dialog = dialog;
    }
}
