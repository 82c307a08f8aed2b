/*
 * Copies the judicial switch into the fragment's incident data on each change, so the stored flag
 * matches the switch after every toggle.
 */
package app.incident.attachment;

import android.widget.CompoundButton;

public final class JudicialCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CreateIncidentFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.fragment.incidentData.setJudicial(isChecked);
    }

    public JudicialCheckListener(CreateIncidentFragment createIncidentFragment) {
        this.fragment = createIncidentFragment;
    }
}
