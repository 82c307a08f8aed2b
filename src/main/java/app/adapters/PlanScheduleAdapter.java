/*
 * Lists the plan schedules of a task, each row showing a date range, a daily time range and a cron
 * description. Unlike the other list adapters here, it keeps no list of its own. Items come from
 * ArrayAdapter's own storage through getItem, so they must be added through the base class.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.task.TaskPlanSchedule;
import com.bravofen.taskware.databinding.RowPlanScheduleBinding;

import app.ui.picker.DateFormatUtil;

public class PlanScheduleAdapter extends ArrayAdapter<TaskPlanSchedule> {

    public final LayoutInflater inflater;

    public PlanScheduleAdapter(Context context) {
        super(context, R.layout.row_plan_schedule);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View convertV = convertView;
        // The item is read from the base adapter's storage before the row is set up.
        TaskPlanSchedule taskPlanSchedule = getItem(position);
        RowPlanScheduleBinding row;

        // A new row inflates the binding and tags the root with it; a reused row reads the binding
        // back from the tag.
        if (convertView == null) {
            row = RowPlanScheduleBinding.inflate(inflater);
            convertV = row.getRoot();
            convertV.setTag(row);
        } else {
            row = (RowPlanScheduleBinding) convertView.getTag();
        }

        if(taskPlanSchedule != null) {
            // Both ends of the repeat period use dd-MM-yyyy, joined as "start - finish".
            row.tvDate.setText(DateFormatUtil.formatDatePattern(taskPlanSchedule.getRepeatStartDate(), "dd-MM-yyyy")
                    + " - "
                    + DateFormatUtil.formatDatePattern(taskPlanSchedule.getRepeatFinishDate(), "dd-MM-yyyy"));

            // The daily start and finish times are joined with " - " in their plain string form,
            // without any formatting.
            row.tvTime.setText(taskPlanSchedule.getRepeatDailyStartTime() + " - " + taskPlanSchedule.getRepeatDailyFinishTime());

            row.tvDesc.setText(taskPlanSchedule.getCronDescription());
        }

        return convertV;
    }
}
