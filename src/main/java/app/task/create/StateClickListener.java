/*
 * If the task is editable and AppUtils.allowAction passes, shows the given states in a selection
 * dialog. The choice goes to StateSelectedListener with the same list, and
 * DismissDialogListener2.INSTANCE is the second handler.
 */
package app.task.create;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.commons.DialogUtil;

import java.util.List;

import app.adapters.PriorityAdapter2;
import app.network.query.AppUtils;

public final class StateClickListener implements View.OnClickListener {
    public final TaskGeneralInfoFragment owner;
    /**
     * Raw list that StateSelectedListener reads by index and casts, so each element must be a
     * TaskStateType.
     */
    public final List states;

    public StateClickListener(TaskGeneralInfoFragment owner, List states) {
        this.owner = owner;
        this.states = states;
    }

    @Override
    public final void onClick(View v) {
        if (owner.isEditable() && AppUtils.allowAction()) {
            PriorityAdapter2 adapter = new PriorityAdapter2(owner.listener, states);
            DialogUtil.showSelectionListDialog(owner.listener, R.drawable.ic_24dp_priority_default, R.string.state, adapter,
                    new StateSelectedListener(owner, states), DismissDialogListener2.INSTANCE);
        }
    }
}
