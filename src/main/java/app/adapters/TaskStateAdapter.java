/*
 * Shows task state types as rows with a name and an icon resource, with the list held by
 * ArrayAdapter itself. Each row's binding is stored in its tag on inflation, so recycled rows are
 * not inflated again.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.databinding.RowMyTaskStateBinding;

import java.util.List;

public class TaskStateAdapter extends ArrayAdapter<TaskStateType>
{

    public final LayoutInflater inflater;

    public TaskStateAdapter(Context context, List<TaskStateType> values)
    {
        super(context, R.layout.row_my_task_state, values);
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, View view, @NonNull ViewGroup parent)
    {
        RowMyTaskStateBinding vh;

        if (view == null)
        {
            vh = RowMyTaskStateBinding.inflate(inflater);
            view = vh.getRoot();
            view.setTag(vh);
        }
        else
        {
            vh = (RowMyTaskStateBinding)view.getTag();
        }

        // Positions at or past the count, and null items, return the row unbound, showing whatever
        // a recycled view held.
        if(getCount()==0 || position>=getCount()) return view;

        TaskStateType result = getItem(position);
        if(result==null) return view;

        vh.tvStateName.setText(result.getName());
        // getIcon must return a drawable resource id, since the value goes to setImageResource.
        vh.ivStateIcon.setImageResource(result.getIcon());

        return view;
    }
}
