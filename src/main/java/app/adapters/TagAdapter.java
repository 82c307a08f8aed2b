/*
 * Lists tag names in row_search_item rows. The count, items and text are all read from the list
 * passed in, which is the same list given to the ArrayAdapter superclass.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Tag;

import java.util.List;

public class TagAdapter extends ArrayAdapter {
    public List<Tag> tags;
    public LayoutInflater inflater;

    @Override
    public Object getItem(final int position) {
        return tags.get(position);
    }


    public TagAdapter(final Context context, final List<Tag> items) {
        super(context, R.layout.row_search_item, items);
        tags = items;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public long getItemId(final int position) {
        // Ids come from Tag.hashCode, so two equal tags report the same id.
        return tags.get(position).hashCode();
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup viewGroup) {
        final TagViewHolder holder;
        final View view;
        // The first bind inflates the row, caches its tv_row TextView in a TagViewHolder and sets
        // that holder as the view tag. Later binds read it back, so every row passed in here must
        // come from this adapter.
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_search_item, viewGroup, false);
            holder = new TagViewHolder();
            holder.text = view.findViewById(R.id.tv_row);
            view.setTag(holder);
        } else {
            holder = (TagViewHolder) convertView.getTag();
            view = convertView;
        }
        // A position out of range keeps the row's previous text.
        if (getCount() != 0)
            if (position < getCount()) {
                holder.text.setText(tags.get(position).getName());
            }
        return view;
    }

    public static class TagViewHolder {
        public TextView text;
    }
}
