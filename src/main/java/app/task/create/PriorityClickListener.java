/*
 * Opens the priority picker for the general-info screen. While the fragment is editable and
 * AppUtils allows the action, a PriorityAdapter over the given list feeds DialogUtil's selection
 * dialog. The chosen row goes to a PriorityDialogListener that shares the same adapter and list.
 */
package app.task.create;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.adapters.PriorityAdapter;
import app.network.query.AppUtils;

import java.util.List;

public final class PriorityClickListener implements View.OnClickListener {
    public final TaskGeneralInfoFragment fragment;
    public final List priorities;

    @Override
    public final void onClick(View view) {
        // The picker opens only when the fragment allows editing and AppUtils.allowAction()
        // returns true. Otherwise the click is ignored.
        if (fragment.isEditable() && AppUtils.allowAction()) {
            PriorityAdapter adapter = new PriorityAdapter(fragment.listener, priorities);
            adapter.getCount();
            DialogUtil.showSelectionListDialog(fragment.listener, R.drawable.ic_24dp_priority_default, R.string.priority, adapter,
                    new PriorityDialogListener(fragment, priorities, adapter), DismissDialogListener2.INSTANCE);
        }
    }

    /**
     * The raw-typed list is kept by reference, and each click builds a new adapter over it, so
     * changes to the list show up the next time the picker opens.
     */
    public PriorityClickListener(TaskGeneralInfoFragment fragment, List priorities) {
        this.fragment = fragment;
        this.priorities = priorities;
    }
}
