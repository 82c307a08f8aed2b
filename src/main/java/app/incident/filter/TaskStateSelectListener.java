/*
 * Handles a pick in the task-state dialog. It looks up the tapped TaskStateType, stores it as the
 * dialog's selectedState, and updates tvStateType's text and leading icon to match.
 */
package app.incident.filter;

import android.content.DialogInterface;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.enums.TaskStateType;

import java.util.List;

public final class TaskStateSelectListener implements DialogInterface.OnClickListener {

    public final ActivityFilterDialog fragment;
    public final List items;

    public TaskStateSelectListener(ActivityFilterDialog fragment, List items) {
        super();
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ActivityFilterDialog fragment = this.fragment;
        List baseFeatures = this.items;
        // which is the tapped row; the list must hold TaskStateType values, or the cast throws.
        TaskStateType selected = (TaskStateType) baseFeatures.get(which);

        String message = "time:: " + selected;
        // A null entry leaves the previous selection and label unchanged.
        if (selected != null) {
            fragment.selectedState = selected;
            fragment.binding.tvStateType.setText(fragment.getString(selected.getName()));
            // The state's own icon goes on the left; the down chevron on the right keeps the field
            // looking like a dropdown.
            fragment.binding.tvStateType.setCompoundDrawablesWithIntrinsicBounds(selected.icon, 0,
                    R.drawable.ic_12dp_chevron_arrow_down_gray, 0);
        }
    }
}
