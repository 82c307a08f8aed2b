/*
 * Builds one row per recorded incident: the event type's name as title, the branch name as place,
 * and a line joining the employee's full name with the incident time. The base ArrayAdapter gets
 * no items, so getCount and getItem read only from incidents. getView binds through a generated
 * view binding that is stored in the row's tag for reuse.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.enums.PriorityType;
import com.bravofen.taskware.data.res.incident.RecordIncident;
import com.bravofen.taskware.databinding.RowIssueBinding;

import java.util.List;

import app.ui.picker.DateFormatUtil;

public class IncidentAdapter extends ArrayAdapter<RecordIncident> {

    public final LayoutInflater inflater;
    /**
     * Public and not final, so another list can be put in its place; every count, item and bind
     * call reads whichever list it holds at that moment.
     */
    public List<RecordIncident> incidents;

    public IncidentAdapter(Context context, List<RecordIncident> incidents) {
        super(context, R.layout.row_issue);
        this.incidents = incidents;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.incidents.size();
    }

    @Override
    public RecordIncident getItem(int position) {
        return this.incidents.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowIssueBinding row;
        View convertV = convertView;

        // A first-time row inflates the binding and keeps it as the root's tag. A recycled row
        // takes it back from that tag.
        if (convertView == null) {
            row = RowIssueBinding.inflate(inflater);
            convertV = row.getRoot();
            convertV.setTag(row);
        } else {
            row = (RowIssueBinding) convertView.getTag();
        }

        if (getCount() != 0 && position < getCount()) {

            RecordIncident incident = incidents.get(position);

            if(incident != null) {

                // For example, an employee named First Last with an incident time gives "First
                // Last - dd-MM-yyyy HH:mm"; with no time, only the name is shown.
                String description =  incident.getEmployee().getFirstName() + " " + incident.getEmployee().getLastName();
                if (incident.getIncidentTime() != null) {
                    description += " - " + DateFormatUtil.formatDatePattern(incident.getIncidentTime(), "dd-MM-yyyy HH:mm");
                }

                row.tvName.setText(incident.getEventType().getName());
                row.tvPlace.setText(incident.getBranch().getName());
                row.tvPersonalAndTime.setText(description);
                // Incidents without a task use the NORMAL priority icon.
                row.ivPriority.setImageResource(incident.getTask() != null ? incident.getTask().getPriority().getIcon() : PriorityType.NORMAL.icon);
                if(incident.getTask() != null) {
                    // The state icon is shown only when the task has a last state and is hidden
                    // otherwise, so a reused row never shows an earlier incident's state.
                    row.ivState.setVisibility(incident.getTask().getLastState() != null ? View.VISIBLE : View.GONE);
                    if (incident.getTask().getLastState() != null) {
                        row.ivState.setImageResource(incident.getTask().getLastState().getIcon());
                    }
                } else {
                    row.ivState.setVisibility(View.GONE);
                }
            }
        }

        return convertV;
    }
}
