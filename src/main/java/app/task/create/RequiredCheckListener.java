/*
 * Check-change handler for the check-required box. While the task is editable, it shows or hides
 * the checker-employee row to match the box and stores the flag in the task data.
 */
package app.task.create;

import android.view.View;
import android.widget.CompoundButton;

public final class RequiredCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TaskGeneralInfoFragment taskFragment;

    public RequiredCheckListener(TaskGeneralInfoFragment taskFragment) {
        this.taskFragment = taskFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TaskGeneralInfoFragment fragment = this.taskFragment;

        // For a locked task, neither the row nor the task data is touched.
        if (fragment.isEditable()) {
            fragment.binding.linCheckRequiredEmployee.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            fragment.taskData.setNeedChecked(isChecked);
            // Unchecking also drops the checker and blanks the shown checker name.
            if (!isChecked) {
                fragment.taskData.setCheckedEmployee(null);
                fragment.binding.tvCheckRequiredEmployee.setText("");
            }
        }
    }
}
