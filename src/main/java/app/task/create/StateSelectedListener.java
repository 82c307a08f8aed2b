/*
 * Applies the state picked in the state dialog: stores it as the task's last state and updates the
 * state label's text and icon.
 */
package app.task.create;

import android.content.DialogInterface;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.utils.commons.DialogUtil;

import java.util.List;

public final class StateSelectedListener implements DialogInterface.OnClickListener {
    public final TaskGeneralInfoFragment owner;
    public final List states;

    public StateSelectedListener(TaskGeneralInfoFragment owner, List states) {
        this.owner = owner;
        this.states = states;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the row index in the same list the dialog adapter shows, so both must keep one
        // order.
        TaskStateType type = (TaskStateType) states.get(which);
        String message = "time:: " + type;
        if (type != null) {
            owner.taskData.setLastState(type);
            owner.binding.tvStateType.setText(owner.getString(type.getName()));
            owner.binding.tvStateType.setCompoundDrawablesWithIntrinsicBounds(type.icon, 0,
                    R.drawable.ic_12dp_chevron_arrow_down_gray, 0);
            // Choosing Fail also opens a description dialog; its back handler only calls
            // onBackPressed, and the new state stays set.
            if (type == TaskStateType.Fail) {
                DialogUtil.showDescriptionDialog(owner.listener, owner.getString(R.string.description),
                        owner.getString(R.string.message_fail_description), new FailDescriptionClickListener(owner),
                        new BackClickListener(owner)).show();
            }
        }
    }
}
