/*
 * Binds CalendarEmployee entries to calendar rows in a list, and reads only the first calendar
 * entry of each employee. The constructor keeps the list and an inflater. getCount, getItem and
 * getItemId all read that list. getView reuses a row's data binding through the view tag, then
 * fills one of two sections: a task section when that first entry has a task, or a group section
 * with a percentage when it does not.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.calendar.CalendarEmployee;
import com.bravofen.taskware.databinding.RowCalendarSingleItemBinding;
import com.bravofen.taskware.utils.commons.FontUtil;
import com.bravofen.taskware.utils.commons.StringUtil;

import app.ui.picker.DateFormatUtil;

import java.util.List;

public class CalendarEmployeeAdapter extends ArrayAdapter {

    public LayoutInflater inflater;
    /**
     * The same list is handed to ArrayAdapter, and the overrides below read it at call time, so
     * counts and items follow its current contents.
     */
    public List<CalendarEmployee> employees;

    public CalendarEmployeeAdapter(Context activity, List<CalendarEmployee> employees) {
        super(activity, R.layout.row_calendar_single_item, employees);
        this.employees = employees;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return employees.size();
    }

    @Override
    public Object getItem(int position) {
        return employees.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's hashCode, so two items with the same hash code get the same id.
        return employees.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowCalendarSingleItemBinding binding;
        // A new row inflates its binding and stores it as the view's tag. A recycled row takes the
        // binding back from that tag, which is why both branches below set the visibility of both
        // sections instead of relying on the inflated layout.
        if (convertView == null) {
            binding = RowCalendarSingleItemBinding.inflate(inflater);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (RowCalendarSingleItemBinding) convertView.getTag();
        }

        // A position past the end, or an empty list, returns the row with no new data bound.
        if (getCount() != 0 && position < getCount()) {
            CalendarEmployee employee = employees.get(position);

            // Each employee needs at least one calendar entry, because only index 0 is read. A
            // non-null task selects the task layout; otherwise the entry's group is read and must
            // be non-null.
            if (employee.getCalendars().get(0).getTask() !=null){
                binding.linGroupPercent.setVisibility(View.GONE);
                binding.linTeam.setVisibility(View.VISIBLE);
                String taskName = employee.getCalendars().get(0).getTask().getName();
                String prefix = inflater.getContext().getString(R.string.task_name) + " : ";

                binding.tvTaskName.setText(StringUtil.getCustomFontTitle(prefix, taskName, FontUtil.getQuicksandBoldTypeFace()));
            }
            else{
                binding.linTeam.setVisibility(View.GONE);
                binding.linGroupPercent.setVisibility(View.VISIBLE);
                String taskName = employee.getCalendars().get(0).getGroup().getName();
                String prefix = inflater.getContext().getString(R.string.task_group_name) + " : ";
                binding.tvTaskName.setText(StringUtil.getCustomFontTitle(prefix, taskName, FontUtil.getQuicksandBoldTypeFace()));

                // A group percent of 40 gives the text "40%" and sets the progress bar to 40.
                String percent = employee.getCalendars().get(0).getGroup().getPercent() + "%";
                binding.tvGroupPercent.setText(percent);
                binding.pbState.setProgress(employee.getCalendars().get(0).getGroup().getPercent());

            }

            // The initials are the first character of each name, upper-cased: "alpha" and "beta"
            // give "AB". Both names must be at least one character long, or substring throws.
            String employeeShortName = employee.getEmployee().getFirstName().substring(0, 1) + employee.getEmployee().getLastName().substring(0, 1);
            binding.tvShortEmployeeName.setText(employeeShortName.toUpperCase());

            String employeeFullName = employee.getEmployee().getFirstName() + " " + employee.getEmployee().getLastName();
            binding.tvEmployeeFullName.setText(employeeFullName);

            binding.tvEmployeeRole.setText(employee.getEmployee().getRole().getName());



            // This adjusts the linTeam setting made in the task branch: INVISIBLE hides the team
            // row but keeps its space when no team is assigned. Group rows skip this check and
            // keep linTeam GONE.
            if(employee.getCalendars().get(0).getTask() !=null) {
                if (employee.getCalendars().get(0).getTask().getAssignedTeam() != null) {
                    binding.linTeam.setVisibility(View.VISIBLE);
                    binding.tvTeamName.setText(employee.getCalendars().get(0).getTask().getAssignedTeam().getName());
                } else {
                    binding.linTeam.setVisibility(View.INVISIBLE);
                }
            }

            // Start and end are each shown twice, once as a date (dd-MM-yyyy) and once as a time
            // of day (HH:mm:ss).
            binding.tvDateStart.setText(DateFormatUtil.formatDatePattern(employee.getCalendars().get(0).getStartDate(), "dd-MM-yyyy"));
            binding.tvDateEnd.setText(DateFormatUtil.formatDatePattern(employee.getCalendars().get(0).getEndDate(), "dd-MM-yyyy"));
            binding.tvTimeStart.setText(DateFormatUtil.formatDatePattern(employee.getCalendars().get(0).getStartDate(), "HH:mm:ss"));
            binding.tvTimeEnd.setText(DateFormatUtil.formatDatePattern(employee.getCalendars().get(0).getEndDate(), "HH:mm:ss"));
        }

        return convertView;
    }

}
