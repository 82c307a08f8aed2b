/*
 * Shows task priority types as rows with a name and an icon, both in the spinner's closed state
 * and in its drop-down. Rows are bound from the types field through a RowPriorityBinding kept in
 * the view's tag, so recycled rows skip inflation.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.enums.TaskPriorityType;
import com.bravofen.taskware.databinding.RowPriorityBinding;

import java.util.List;

public class PriorityAdapter extends ArrayAdapter<TaskPriorityType> {

    public final LayoutInflater inflater;
    public List<TaskPriorityType> types;

    public PriorityAdapter(Context context, List<TaskPriorityType> types) {
        // The list is not given to super. Rows, items and the count come from `types`.
        super(context, R.layout.row_priority);
        this.types = types;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public TaskPriorityType getItem(int position) {
        return types.get(position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows reuse getView, so they have the same icon-and-name layout as the selected
        // item.
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        RowPriorityBinding vh;

        if (view == null) {
            vh = RowPriorityBinding.inflate(inflater);
            view = vh.getRoot();
            view.setTag(vh);
        } else
            vh = (RowPriorityBinding) view.getTag();

        // Out-of-range positions and null entries return the row as it was, keeping a recycled
        // row's old name and icon.
        if (getCount() == 0 || position >= getCount()) return view;
        TaskPriorityType type = types.get(position);
        if (type == null) return view;

        vh.text1.setText(type.name);
        // The icon field is passed to setImageResource, so it must be a drawable resource id.
        vh.ivPriority.setImageResource(type.icon);

        return view;
    }
}
