/*
 * Lists task category names for an AdapterView using the row_search_item_task_category layout,
 * which must contain a tv_row TextView. The final categories field is the same list given to the
 * ArrayAdapter superclass, and it drives the count, items and text.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.task.TaskCategory;

import java.util.List;

public class TaskCategoryAdapter extends ArrayAdapter {

    /**
     * Final, so the adapter stays tied to one list; updates mean changing that list's contents.
     */
    public final List<TaskCategory> categories;
    public final LayoutInflater inflater;


    @Override
    public Object getItem(final int position) {
        return categories.get(position);
    }


    public TaskCategoryAdapter(final Context context, final List<TaskCategory> categories) {
        super(context, R.layout.row_search_item_task_category, categories);
        this.categories = categories;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public long getItemId(final int position) {
        // Ids follow TaskCategory.hashCode rather than position.
        return categories.get(position).hashCode();
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup viewGroup) {
        final TaskCategoryViewHolder holder;
        final View view;
        // Recycled rows carry their TaskCategoryViewHolder in the tag, so rebinding skips
        // findViewById.
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_search_item_task_category, viewGroup, false);
            holder = new TaskCategoryViewHolder();
            holder.text = view.findViewById(R.id.tv_row);
            view.setTag(holder);
        } else {
            holder = (TaskCategoryViewHolder) convertView.getTag();
            view = convertView;
        }
        // A position at or past the list size leaves the text untouched.
        if (getCount() != 0)
            if (position < getCount()) {
                holder.text.setText(categories.get(position).getName());
            }
        return view;
    }

    public static class TaskCategoryViewHolder {
        public TextView text;
    }
}
