/*
 * Click handler that opens the general-info search dialog with search type 9, the incident adapter
 * and the select-incident title, but only while isEditable reports that the task can be changed.
 */
package app.task.create;

import android.view.View;

import com.bravofen.taskware.R;

public final class IncidentClickListener implements View.OnClickListener {
    public final TaskGeneralInfoFragment taskFragment;

    public IncidentClickListener(TaskGeneralInfoFragment taskFragment) {
        this.taskFragment = taskFragment;
    }

    @Override
    public final void onClick(View v) {
        TaskGeneralInfoFragment fragment = this.taskFragment;

        if (fragment.isEditable()) {
            fragment.showSearchDialog(9, fragment.incidentAdapter, R.string.select_incident);
        }
    }
}
