/*
 * Opens a single-choice priority dialog when clicked, if AppUtils.allowAction() permits. The list
 * shown comes from a PriorityAdapter over the given items. The choice goes to
 * PriorityClickListener, and the negative button uses DismissDialogListener.INSTANCE.
 */
package app.incident.filter;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.adapters.PriorityAdapter;
import app.network.query.AppUtils;

import java.util.List;

public final class PrioritySelectClickListener implements View.OnClickListener {

    public final ActivityFilterDialog fragment;
    public final List items;

    public PrioritySelectClickListener(ActivityFilterDialog fragment, List items) {
        super();
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(View v) {
        ActivityFilterDialog fragment = this.fragment;
        List baseFeatures = this.items;
        // A false result ignores the click, so no dialog opens.
        if (AppUtils.allowAction()) {
            PriorityAdapter priorityAdapter = new PriorityAdapter(
                    fragment.host, baseFeatures);

            priorityAdapter.getCount();
            // The adapter and PriorityClickListener get the same list, so the tapped index names
            // the same item in both.
            DialogUtil.showSelectionListDialog(fragment.host, R.drawable.ic_24dp_priority_default, R.string.priority,
                    priorityAdapter,
                    new PriorityClickListener(fragment, baseFeatures),
                    DismissDialogListener.INSTANCE);
        }
    }
}
