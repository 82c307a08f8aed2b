/*
 * Click handler that opens the create-incident fragment's search dialog for choosing a branch.
 */
package app.incident.attachment;

import android.view.View;

import com.bravofen.taskware.R;

public final class BranchClickListener implements View.OnClickListener {
    public final CreateIncidentFragment fragment;

    @Override
    public final void onClick(View view) {
        CreateIncidentFragment createIncidentFragment = this.fragment;
        // Code 4 is the branch case in SearchItemClickListener, and the chosen branch appears as
        // the only chip in cgBranch.
        createIncidentFragment.showSearchDialog(4, createIncidentFragment.branchAdapter, createIncidentFragment.binding.cgBranch, R.string.select_branch);
    }

    public BranchClickListener(CreateIncidentFragment createIncidentFragment) {
        this.fragment = createIncidentFragment;
    }
}
