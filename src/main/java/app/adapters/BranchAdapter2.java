/*
 * Supplies branch names to an AdapterView, one row_search_item row per entry. Positions are read
 * straight from the list given to the constructor, which is also handed to the ArrayAdapter
 * superclass.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Branch;

import java.util.List;

public class BranchAdapter2 extends ArrayAdapter {


    /**
     * Read by getCount, getItem and getView, so the row count and contents follow this list.
     */
    public List<Branch> branches;
    public LayoutInflater inflater;

    @Override
    public Object getItem(final int position) {
        return branches.get(position);
    }


    public BranchAdapter2(final Context context, final List<Branch> items) {
        super(context, R.layout.row_search_item, items);
        branches = items;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return branches.size();
    }

    @Override
    public long getItemId(final int position) {
        // Row ids come from Branch.hashCode, so equal branches share an id.
        return branches.get(position).hashCode();
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup viewGroup) {
        final BranchViewHolder holder;
        final View view;
        // A new row stores its holder in the view tag; a recycled row reuses that holder instead
        // of looking up tv_row again.
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_search_item, viewGroup, false);
            holder = new BranchViewHolder();
            holder.text = view.findViewById(R.id.tv_row);
            view.setTag(holder);
        } else {
            holder = (BranchViewHolder) convertView.getTag();
            view = convertView;
        }
        // A position past the end of the list leaves the row's text unchanged.
        if (getCount() != 0)
            if (position < getCount()) {
                holder.text.setText(branches.get(position).getName());
            }
        return view;
    }

    public static class BranchViewHolder {
        public TextView text;
    }
}
