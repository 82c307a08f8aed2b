/*
 * Applies the priority chosen in a list dialog. The clicked index picks a TaskPriorityType out of
 * the priorities list given at construction, so that list must be in the same order as the
 * dialog's items. The choice is written to the task and shown on the priority label.
 */
package app.task.create;

import android.content.DialogInterface;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.enums.TaskPriorityType;

import java.util.List;

import app.adapters.PriorityAdapter;

public final class PriorityDialogListener implements DialogInterface.OnClickListener {
    public final TaskGeneralInfoFragment generalInfoFragment;
    public final List priorities;
    public final PriorityAdapter counter;

    public PriorityDialogListener(TaskGeneralInfoFragment generalInfoFragment,
                                  List priorities, PriorityAdapter counter) {
        this.generalInfoFragment = generalInfoFragment;
        this.priorities = priorities;
        this.counter = counter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // An index past the list's end throws, and an element that is not a TaskPriorityType fails
        // this cast.
        TaskPriorityType type = (TaskPriorityType) priorities.get(i);
        String message = "time:: " + type;
        counter.getCount();
        // A null entry leaves the task and the label unchanged.
        if (type != null) {
            generalInfoFragment.taskData.setPriority(type);
            // The label text comes from the type's string resource. The drawable call puts the
            // type's icon on the left and a down chevron on the right, with nothing above or
            // below.
            generalInfoFragment.binding.tvPriorityType.setText(generalInfoFragment.getString(type.getName()));
            generalInfoFragment.binding.tvPriorityType
                    .setCompoundDrawablesWithIntrinsicBounds(type.icon, 0, R.drawable.ic_12dp_chevron_arrow_down_gray,
                            0);
        }
    }
}
