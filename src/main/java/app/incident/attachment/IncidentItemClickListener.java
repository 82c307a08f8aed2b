/*
 * Opens an incident's detail screen when a row of the incident list is tapped, as long as the user
 * holds edit authorization. Otherwise it shows a not-authorized warning.
 */
package app.incident.attachment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.data.res.incident.RecordIncident;
import com.bravofen.taskware.utils.commons.DialogUtil;

public final class IncidentItemClickListener implements AdapterView.OnItemClickListener {
    public final IncidentListFragment fragment;

    public IncidentItemClickListener(IncidentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The tapped position indexes straight into the fragment's incidents list, so that list
        // must be in the same order as the rows on screen. A null entry ends the click silently.
        RecordIncident route = fragment.incidents.get(position);
        if (route != null) {
            String recordId = route.getId();

            if (Authorizations.isEdit(MenuActivity.class.cast(fragment.listener).authorizations.getRepe())) {
                IncidentDetailFragment detailFragment = new IncidentDetailFragment();
                Bundle bundle = new Bundle();
                // Only the record id is passed, under the detail fragment's INCIDENT_ID_EXTRA key,
                // before that fragment replaces the current screen through the listener.
                bundle.putString(IncidentDetailFragment.INCIDENT_ID_EXTRA, recordId);
                detailFragment.setArguments(bundle);
                fragment.listener.replaceFragment(detailFragment);
            } else {
                DialogUtil.showWarning(fragment.listener, R.string.message_not_authorized);
            }
        }
    }
}
