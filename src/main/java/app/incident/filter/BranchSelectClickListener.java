/*
 * Opens the dialog's search picker for branches when clicked. It passes filter type 4, the branch
 * adapter, the cgBranch chip group to fill and the select-branch title.
 */
package app.incident.filter;

import android.view.View;

import com.bravofen.taskware.R;

public final class BranchSelectClickListener implements View.OnClickListener {

    public final ActivityFilterDialog fragment;

    public BranchSelectClickListener(ActivityFilterDialog fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ActivityFilterDialog fragment = this.fragment;
        fragment.showSearchDialog(4, fragment.branchAdapter,
                fragment.binding.cgBranch, R.string.select_branch);
    }
}
