/*
 * Lists titles as single-line rows using the shared row_search_item layout, with each row labelled
 * by the title's name. The titles list supplies the count, the items and ids based on each
 * element's hashCode. A holder stored in the view tag lets recycled rows skip the label lookup.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Title;

import java.util.List;

public class TitleAdapter extends ArrayAdapter {

    public LayoutInflater inflater;
    public List<Title> titles;

    public TitleAdapter(Context context, List<Title> titles) {
        super(context, R.layout.row_search_item, titles);
        this.titles        = titles;
        inflater             = LayoutInflater.from(context);
    }


    /**
     * The id is the title's hashCode, so it stays the same whatever the title's position.
     */
    @Override
    public long getItemId(int position) {
        return titles.get(position).hashCode();
    }


    @Override
    public int getCount() {
        return titles.size();
    }


    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TitleViewHolder row;

        // A new row is inflated once and tagged with its holder; after that, reuse reads the
        // holder from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_search_item, parent, false);

            row         = new TitleViewHolder();
            row.label     = (TextView) convertView.findViewById(R.id.tv_row);

            convertView.setTag(row);
        }
        else {
            row = (TitleViewHolder)convertView.getTag();
        }

        // The bounds check keeps a stale or out-of-range position from indexing into titles.
        if (getCount() != 0 && position < getCount()) {

            row.label.setText(titles.get(position).getName());
        }
        return convertView;
    }

    public static class TitleViewHolder {
        public TextView label;
    }
}
