/*
 * Shows task states, each with its name and icon, in a row_priority binding. The same row is used
 * for the closed spinner and its drop-down, and the count and items come only from the states
 * field.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.databinding.RowPriorityBinding;

import java.util.List;

public class PriorityAdapter2 extends ArrayAdapter<TaskStateType> {

    public List<TaskStateType> states;
    public final LayoutInflater inflater;

    public PriorityAdapter2(final Context context, final List<TaskStateType> states) {
        // The list is not handed to super, so getCount and getView read the states field
        // directly. Changes must go to that list, not through add or remove.
        super(context, R.layout.row_priority);
        this.states = states;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return states.size();
    }

    @Override
    public TaskStateType getItem(final int position) {
        return states.get(position);
    }

    /**
     * Drop-down rows reuse getView, so the popup entries look the same as the selected row.
     */
    @Override
    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        final RowPriorityBinding binding;
        final View view;

        if (convertView == null) {

            // The binding is kept as the view tag so recycled rows skip inflation and view
            // lookups. It is inflated without a parent, so layout params on the XML root are not
            // applied.
            binding = RowPriorityBinding.inflate(inflater);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (RowPriorityBinding) convertView.getTag();
            view = convertView;
        }
        if (getCount() != 0)
            if (position < getCount()) {
                final TaskStateType state = states.get(position);
                // A null entry is skipped, leaving the row's text and icon as they were.
                if (state != null) {
                    binding.text1.setText(state.name);
                    binding.ivPriority.setImageResource(state.icon);
                }
            }
        return view;
    }

}
