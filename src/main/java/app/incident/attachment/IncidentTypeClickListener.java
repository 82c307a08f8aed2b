/*
 * Click handler that opens the create-incident fragment's search dialog for choosing an event
 * type.
 */
package app.incident.attachment;

import android.view.View;

import com.bravofen.taskware.R;

public final class IncidentTypeClickListener implements View.OnClickListener {
    public final CreateIncidentFragment fragment;

    @Override
    public final void onClick(View view) {
        CreateIncidentFragment createIncidentFragment = this.fragment;
        // Code 9 is the event type case in SearchItemClickListener, and the pick is shown as the
        // only chip in cgIncidentType.
        createIncidentFragment.showSearchDialog(9, createIncidentFragment.eventTypeAdapter, createIncidentFragment.binding.cgIncidentType, R.string.select_incident);
    }

    public IncidentTypeClickListener(CreateIncidentFragment createIncidentFragment) {
        this.fragment = createIncidentFragment;
    }
}
