/*
 * Shows tasks as rows in the same layout as incidents: priority icon, name, optional place,
 * optional duration, a reporter and start-date line, and a last-state icon. Count and items come
 * only from the tasks list, since the base adapter is created without items. getView keeps the
 * generated binding in the row's tag so recycled rows skip inflation.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.databinding.RowIssueBinding;

import java.util.List;

import app.ui.picker.DateFormatUtil;

public class TaskAdapter extends ArrayAdapter<TaskWithGroup> {

    public final LayoutInflater inflater;
    /**
     * Public and not final; each count, item and bind call reads the list it currently holds.
     */
    public List<TaskWithGroup> tasks;

    public TaskAdapter(Context context, List<TaskWithGroup> tasks) {
        super(context, R.layout.row_issue);
        this.tasks = tasks;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.tasks.size();
    }

    @Override
    public TaskWithGroup getItem(int position) {
        return this.tasks.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowIssueBinding row;
        View convertV = convertView;

        if (convertView == null) {
            row = RowIssueBinding.inflate(inflater);
            convertV = row.getRoot();
            convertV.setTag(row);
        } else {
            row = (RowIssueBinding) convertView.getTag();
        }

        if (getCount() != 0 && position < getCount()) {

            TaskWithGroup task = tasks.get(position);

            if(task != null) {
                row.ivPriority.setImageResource(task.getTask().getPriority().getIcon());
                row.tvName.setText(task.getTask().getName());

                // The place text is hidden when there is no place and also cleared to "", so a
                // reused row does not keep another task's place.
                row.tvPlace.setVisibility(task.getTask().getPlace() == null ? View.GONE : View.VISIBLE);
                row.tvPlace.setText(task.getTask().getPlace() == null ? "" : task.getTask().getPlace().getName());

                // Duration is shown as a raw number only when it is set and not zero; null and 0
                // both hide the field.
                if (task.getTask().getDuration() != null && task.getTask().getDuration() != 0L) {
                    row.tvTime.setText(String.valueOf(task.getTask().getDuration()));
                    row.tvTime.setVisibility(View.VISIBLE);
                } else {
                    row.tvTime.setVisibility(View.GONE);
                }

                // Built from the reporter's full name and the estimated start date. " - " is added
                // only when both are present, so a date alone gives "dd-MM-yyyy" with no leading
                // dash.
                String description = "";

                if (task.getTask().getReporter() != null) {
                    description = task.getTask().getReporter().getFirstName() + " " + task.getTask().getReporter().getLastName();
                }

                if (task.getTask().getEstStartDate() != null) {
                    if (!description.equals("")) {
                        description += " - ";
                    }

                    description += DateFormatUtil.formatDatePattern(task.getTask().getEstStartDate(), "dd-MM-yyyy");
                }

                row.tvPersonalAndTime.setText(description);
                // When neither the reporter nor the date is set, the line is hidden instead of
                // being left blank.
                row.tvPersonalAndTime.setVisibility(description.equals("") ? View.GONE : View.VISIBLE);
                // The state icon shows only when a last state exists, and is hidden otherwise so
                // recycled rows lose any earlier icon.
                row.ivState.setVisibility(task.getTask().getLastState() != null ? View.VISIBLE : View.GONE);
                if (task.getTask().getLastState() != null) {
                    row.ivState.setImageResource(task.getTask().getLastState().getIcon());
                }
            }
        }

        return convertV;
    }
}
