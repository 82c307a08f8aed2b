/*
 * Opens IncidentFilterDialog's search dialog with type 9, the incident-type adapter and the
 * incident chip group, titled with the select-incident string.
 */
package app.incident.filter;

import android.view.View;

import com.bravofen.taskware.R;

public final class SelectIncidentListener implements View.OnClickListener {
    public final IncidentFilterDialog dialog;

    @Override
    public final void onClick(View view) {
        IncidentFilterDialog dialog = this.dialog;
        dialog.showSearchDialog(9, dialog.incidentTypeAdapter, dialog.binding.cgIncidentType, R.string.select_incident);
    }

    public SelectIncidentListener(IncidentFilterDialog dialog) {
        this.dialog = dialog;
    }
}
