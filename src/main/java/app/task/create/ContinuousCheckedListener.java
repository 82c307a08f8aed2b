/*
 * Copies the continuous checkbox state into the task data. It does this only while the general
 * info fragment reports it is editable; otherwise the task keeps its previous value.
 */
package app.task.create;

import android.widget.CompoundButton;

public final class ContinuousCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final TaskGeneralInfoFragment fragment;

    public ContinuousCheckedListener(TaskGeneralInfoFragment taskGeneralInfoFragment) {
        this.fragment = taskGeneralInfoFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (this.fragment.isEditable()) {
            this.fragment.taskData.setContinuous(isChecked);
        }
    }
}
