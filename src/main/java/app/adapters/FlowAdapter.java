/*
 * Lists flows as single-line rows using the row_search_item_flow layout, with each row's text set
 * to the flow's name. The flows list alone supplies the count, the items and the hashCode-based
 * ids. Recycled rows get their label back from a holder kept in the view's tag.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Flow;

import java.util.List;

public class FlowAdapter extends ArrayAdapter {

    public final LayoutInflater inflater;
    public final List<Flow> flows;

    public FlowAdapter(Context context, List<Flow> flows) {
        super(context, R.layout.row_search_item_flow, flows);
        this.flows        = flows;
        inflater             = LayoutInflater.from(context);
    }


    /**
     * Ids are the flow's hashCode, so they do not change when the list is reordered.
     */
    @Override
    public long getItemId(int position) {
        return flows.get(position).hashCode();
    }


    @Override
    public int getCount() {
        return flows.size();
    }


    @Override
    public Object getItem(int position) {
        return flows.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FlowViewHolder row;

        // Only a fresh row pays for inflation and findViewById; the holder tag lets later binds
        // skip both.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_search_item_flow, parent, false);

            row         = new FlowViewHolder();
            row.label     = (TextView) convertView.findViewById(R.id.tv_row);

            convertView.setTag(row);
        }
        else {
            row = (FlowViewHolder)convertView.getTag();
        }

        // Binding happens only when the position is inside the list, so a stale position cannot
        // throw.
        if (getCount() != 0 && position < getCount()) {

            row.label.setText(flows.get(position).getName());
        }
        return convertView;
    }

    public static class FlowViewHolder {
        public TextView label;
    }
}
