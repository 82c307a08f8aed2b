/*
 * Shows the branch address in a dialog when the clicked view is tapped, using the fragment's
 * listener as the dialog host. The dialog uses the signs icon and the address-information title.
 */
package app.mytask.detail.ui;

import android.view.View;

import app.network.query.AppUtils;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;

public final class AddressClickListener implements View.OnClickListener {

    public final AssigneeFragment2 fragment;
    public final Branch branch;

    public AddressClickListener(AssigneeFragment2 fragment, Branch branch) {
        this.fragment = fragment;
        this.branch = branch;
    }

    @Override
    public final void onClick(View view) {
        // Nothing is shown when AppUtils.allowAction() returns false.
        if (AppUtils.allowAction()) {
            // When ControlUtil.isNotNull rejects the branch address, the dialog body falls back to
            // the branch-address-empty message instead.
            DialogUtil.show(fragment.listener, R.drawable.ic_24dp_signs, fragment.getString(R.string.address_information),
                    ControlUtil.isNotNull(branch.getAddress()) ? branch.getAddress()
                    : fragment.getString(R.string.message_branch_address_empty));
        }
    }

}
