/*
 * Applies a priority picked from a list dialog to ActivityFilterDialog: it stores it as
 * selectedPriority and shows its name with its icon.
 */
package app.incident.filter;

import android.content.DialogInterface;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.enums.TaskPriorityType;

import java.util.List;

public final class PriorityClickListener implements DialogInterface.OnClickListener {
    public final ActivityFilterDialog dialog;
    /**
     * A raw list indexed by the dialog's which position. Each element is cast to TaskPriorityType,
     * so it must hold only that type, in the same order as the shown items.
     */
    public final List priorities;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ActivityFilterDialog filterDialog = this.dialog;
        TaskPriorityType priority = (TaskPriorityType) this.priorities.get(which);
        // A null entry leaves the previous selection and its label unchanged.
        if (priority != null) {
            filterDialog.selectedPriority = priority;
            filterDialog.binding.tvPriorityType.setText(filterDialog.getString(priority.getName()));
            filterDialog.binding.tvPriorityType.setCompoundDrawablesWithIntrinsicBounds(priority.icon, 0,
                    R.drawable.ic_12dp_chevron_arrow_down_gray, 0);
        }

    }

    public PriorityClickListener(ActivityFilterDialog dialog, List priorities) {
        this.dialog = dialog;
        this.priorities = priorities;
    }
}
