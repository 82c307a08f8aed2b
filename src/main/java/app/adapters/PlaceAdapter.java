/*
 * Shows places as single text rows for a search list. The list is handed to ArrayAdapter, but
 * count, items and ids are read from the places field. Each row's TextView is found once when the
 * row is inflated and kept in a PlaceViewHolder tag for reuse.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Place;

import java.util.List;

public class PlaceAdapter extends ArrayAdapter {

    public LayoutInflater inflater;
    public List<Place> places;

    public PlaceAdapter(Context context, List<Place> places) {
        super(context, R.layout.row_search_item, places);

        this.places = places;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return places.size();
    }

    @Override
    public Object getItem(int i) {
        return places.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id comes from the element's hashCode rather than from its position.
        return places.get(i).hashCode();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PlaceViewHolder holder;

        if (view == null) {
            // Inflating against the parent with attachToRoot false gives the row the parent's
            // layout parameters without adding it; the list adds the row itself.
            view = inflater.inflate(R.layout.row_search_item, viewGroup, false);

            holder = new PlaceViewHolder();
            holder.label = (TextView) view.findViewById(R.id.tv_row);
            view.setTag(holder);
        } else {
            holder = (PlaceViewHolder) view.getTag();
        }

        // Positions at or past the count return the view without new text.
        if (getCount() == 0 || i >= getCount()) return view;

        holder.label.setText(places.get(i).getName());
        return view;
    }

    public static class PlaceViewHolder {
        public TextView label;
    }
}
