/*
 * Shows task names as row_search_item rows. The tasks list passed in is also given to the
 * ArrayAdapter superclass, and it is what the count, items and row text read.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.task.TaskData;

import java.util.List;

public class TaskDataAdapter extends ArrayAdapter {
    /**
     * Public and not final, so replacing it changes what this adapter shows but not the
     * superclass's list.
     */
    public List<TaskData> tasks;
    public LayoutInflater inflater;

    @Override
    public Object getItem(final int position) {
        return tasks.get(position);
    }


    public TaskDataAdapter(final Context context, final List<TaskData> tasks) {
        super(context, R.layout.row_search_item, tasks);
        this.tasks = tasks;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return tasks.size();
    }

    @Override
    public long getItemId(final int position) {
        // Ids use TaskData.hashCode rather than position.
        return tasks.get(position).hashCode();
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup viewGroup) {
        final TaskDataViewHolder holder;
        final View view;
        // The holder in the view tag caches tv_row, so recycled rows avoid another lookup.
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_search_item, viewGroup, false);
            holder = new TaskDataViewHolder();
            holder.text = view.findViewById(R.id.tv_row);
            view.setTag(holder);
        } else {
            holder = (TaskDataViewHolder) convertView.getTag();
            view = convertView;
        }
        // Rows past the list size keep their previous text.
        if (getCount() != 0)
            if (position < getCount()) {
                holder.text.setText(tasks.get(position).getName());
            }
        return view;
    }

    public static class TaskDataViewHolder {
        public TextView text;
    }
}
