/*
 * Binds flow steps to radio-button rows and reports check changes to an outside listener. A row is
 * checked when its step id equals selectedId. The adapter itself is each button's listener and
 * forwards every change to checkedListener, with the row position stored as the button's tag so
 * the receiver can tell which step changed.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.FlowStep;
import com.bravofen.taskware.databinding.RowMyTaskStateFlowStepBinding;

import java.util.List;

public class FlowStepAdapter extends ArrayAdapter<FlowStep> implements CompoundButton.OnCheckedChangeListener {

    public final LayoutInflater inflater;
    /**
     * Compared with each step id in getView, and null leaves every row unchecked. A new value only
     * shows once rows are bound again.
     */
    public String selectedId;
    /**
     * Must be set before any button is toggled, because a null value makes onCheckedChanged throw
     * NullPointerException.
     */
    public CompoundButton.OnCheckedChangeListener checkedListener;

    public FlowStepAdapter(Context context, List<FlowStep> values) {
        super(context, R.layout.row_my_task_state_flow_step, values);
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, View view, @NonNull ViewGroup parent) {
        RowMyTaskStateFlowStepBinding vh;

        if(view==null)
        {
            vh = RowMyTaskStateFlowStepBinding.inflate(inflater);
            view = vh.getRoot();
            view.setTag(vh);
        }
        else
        {
            vh = (RowMyTaskStateFlowStepBinding)view.getTag();
        }

        // A position at or past the count returns the row unbound, keeping whatever a recycled
        // view last showed.
        if(getCount()==0 || position>=getCount()) return view;
        FlowStep result = getItem(position);
        if(result==null) return view;

        // The listener is removed before setChecked so that restoring a recycled row's state does
        // not report a change the user never made; it is attached again after binding.
        vh.rbSelection.setOnCheckedChangeListener(null);
        vh.rbSelection.setChecked(result.getId().equals(selectedId));
        vh.rbSelection.setText(result.getName());
        vh.rbSelection.setTag(position);
        vh.rbSelection.setOnCheckedChangeListener(this);

        return view;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked)
    {
        checkedListener.onCheckedChanged(button,isChecked);
    }
}
