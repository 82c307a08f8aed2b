package calendar;

import com.bravofen.taskware.data.res.calendar.CalendarEmployee;
import com.bravofen.taskware.data.res.calendar.CalendarItem;

import app.adapters.CalendarEmployeeAdapter;
import app.calendar.CalendarDay;
import app.calendar.listeners.CalendarDayListener;
import app.taskware.util.AppUtil;
import app.ui.picker.DateFormatUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

// app.calendar.listeners.CalendarDayListener
public final class CalendarDayHandler implements CalendarDayListener {

    /**
     * Kept so the day-click callbacks can reach the fragment's state.
     */
    public final CalendarFragment fragment;

    public CalendarDayHandler(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Lists the planned items that cover the clicked day, one row per employee and item (the row
     * shows its employee's first calendar entry), earliest start first. A day with none shows
     * nothing.
     */
    @Override
    public void onDayClick(CalendarDay day) {
        Calendar dayStart = (Calendar) day.date.clone();
        AppUtil.clearTimeOfDay(dayStart);
        Calendar dayEnd = (Calendar) dayStart.clone();
        dayEnd.add(Calendar.DAY_OF_MONTH, 1);

        List<CalendarEmployee> rows = new ArrayList<>();
        for (CalendarEmployee employee : fragment.employees) {
            for (CalendarItem item : employee.getCalendars()) {
                // The item starts before the day ends and ends on or after the day starts.
                if (item.getStartDate().before(dayEnd.getTime()) && !item.getEndDate().before(dayStart.getTime())) {
                    CalendarEmployee row = new CalendarEmployee();
                    row.setEmployee(employee.getEmployee());
                    List<CalendarItem> calendars = new ArrayList<>();
                    calendars.add(item);
                    row.setCalendars(calendars);
                    rows.add(row);
                }
            }
        }
        if (rows.isEmpty()) {
            return;
        }
        Collections.sort(rows);
        fragment.adapter = new CalendarEmployeeAdapter(fragment.listener, rows);
        DialogUtil.showListDialog(fragment.listener, DateFormatUtil.formatDatePattern(dayStart.getTime(), "dd-MM-yyyy"), null,
                fragment.adapter, EmptyItemClickListener.INSTANCE);
    }

}
