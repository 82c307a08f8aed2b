/*
 * Shows event types as single-line rows, with each row's text set to the event type's name. Count,
 * items and ids all come straight from the list passed to the constructor. getView reuses recycled
 * rows by keeping their TextView in a holder stored as the view's tag.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.EventType;

import java.util.List;

public class EventTypeAdapter extends ArrayAdapter {

    public LayoutInflater inflater;
    public List<EventType> events;

    public EventTypeAdapter(Context context, List<EventType> events) {
        super(context, R.layout.row_search_item, events);
        this.events        = events;
        inflater             = LayoutInflater.from(context);
    }


    /**
     * A row's id is the element's hashCode, not its position.
     */
    @Override
    public long getItemId(int position) {
        return events.get(position).hashCode();
    }


    @Override
    public int getCount() {
        return events.size();
    }


    @Override
    public Object getItem(int position) {
        return events.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EventTypeViewHolder row;

        // A new row is inflated and its label is looked up only once. Reused rows take the holder
        // back from the tag instead of searching the view again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_search_item, parent, false);

            row         = new EventTypeViewHolder();
            row.label     = (TextView) convertView.findViewById(R.id.tv_row);

            convertView.setTag(row);
        }
        else {
            row = (EventTypeViewHolder)convertView.getTag();
        }

        // Positions outside the current list are skipped rather than read, so a stale position
        // never indexes past the end.
        if (getCount() != 0 && position < getCount()) {

            row.label.setText(events.get(position).getName());
        }
        return convertView;
    }

    public static class EventTypeViewHolder {
        public TextView label;
    }
}
