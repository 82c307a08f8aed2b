/*
 * Shows a month calendar of employees' planned tasks and groups. initViews sets the range to the
 * current month and bindEvents loads it. loadData attaches page listeners that move the range and
 * reload, plus a day handler that lists a day's items. loadTasks sends a GraphQL query for the
 * range; EmployeesCallback stores the employees here and calls populateEvents, which marks each
 * day that each item covers on the calendar view.
 */
package calendar;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.calendar.CalendarActivity;
import com.bravofen.taskware.data.enums.TaskGroupType;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.calendar.CalendarEmployee;
import com.bravofen.taskware.data.res.calendar.CalendarItem;
import com.bravofen.taskware.databinding.FragmentCalendarBinding;

import app.adapters.CalendarEmployeeAdapter;
import app.attachment.capture.ViewBindingFragment;
import app.auth.SettingsPrefs;
import app.calendar.CalendarDay;
import app.network.RestApiClient;
import app.ui.picker.DateFormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A {@link ViewBindingFragment} subclass, to show Tasks Calendar
 * <p>
 */
public class CalendarFragment extends ViewBindingFragment<FragmentCalendarBinding> {

    /**
     * Zero, used to clear the hour, minute, second and millisecond fields.
     */
    public static final int DEFAULT_VALUE = 0;

    public CalendarEmployeeAdapter adapter;

    /**
     * Bounds of the loaded range, both at midnight: the first and the last day of the shown month.
     */
    public Date startDate;
    public Date endDate;

    /**
     * Replaced by each successful load and read by the day-click handler; it starts empty, so a
     * click before loading finds nothing.
     */
    public List<CalendarEmployee> employees = new ArrayList<>();

    @Override
    public void loadData() {
        binding.cvTaskCalendar.setOnPreviousPageChangeListener(new CalendarPageListener(this));
        binding.cvTaskCalendar.setOnForwardPageChangeListener(new CalendarPageListener(this));
        binding.cvTaskCalendar.setOnDayClickListener(new CalendarDayHandler(this));
    }

    @Override
    public void initViews() {
        //initiate start date for current month
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.DATE, startCalendar.getActualMinimum(Calendar.DATE));
        startCalendar.set(Calendar.HOUR_OF_DAY, DEFAULT_VALUE);
        startCalendar.set(Calendar.MINUTE, DEFAULT_VALUE);
        startCalendar.set(Calendar.SECOND, DEFAULT_VALUE);
        startCalendar.set(Calendar.MILLISECOND, DEFAULT_VALUE);
        startDate = startCalendar.getTime();

        //initiate end date for current month
        Calendar endCalendar = Calendar.getInstance();
        // getActualMaximum gives the month's last day, from 28 to 31, so the range ends at the
        // midnight that starts that day.
        endCalendar.set(Calendar.DATE, endCalendar.getActualMaximum(Calendar.DATE));
        endCalendar.set(Calendar.HOUR_OF_DAY, DEFAULT_VALUE);
        endCalendar.set(Calendar.MINUTE, DEFAULT_VALUE);
        endCalendar.set(Calendar.SECOND, DEFAULT_VALUE);
        endCalendar.set(Calendar.MILLISECOND, DEFAULT_VALUE);
        endDate = endCalendar.getTime();
    }

    /**
     * this method is called to load tasks calendar data by specified start & end date
     */
    public final void loadTasks() {

        //show progress
        CalendarActivity.class.cast(listener).showLoading();

        //create query
        String startDateStr = DateFormatUtil.formatDatePattern(startDate, "yyyy-MM-dd");
        String endDateStr = DateFormatUtil.formatDatePattern(endDate, "yyyy-MM-dd");
        SettingsPrefs.getSecureString("branchId");

        // The criteria take the range as quoted date strings. The selection asks for each
        // employee's names and role, and for each calendar entry's dates, type, and task or group,
        // including the group's tasks.
        String query = "employeesWithPlannedTasks(" +
                "    criteria: { startDate: \"" + startDateStr + "\", endDate: \"" + endDateStr + "\" }" +
                "  ) {" +
                "    employee {" +
                "      id" +
                "      firstName" +
                "      lastName" +
                "      role{" +
                "        name" +
                "      }" +
                "    }" +
                "    calendars {" +
                "      startDate" +
                "      endDate" +
                "      type" +
                "      task {" +
                "        id" +
                "        name" +
                "        assignedTeam{" +
                "          name" +
                "        }" +
                "      }" +
                "      group {" +
                "        id" +
                "        name" +
                "        percent" +
                "        tasks {" +
                "          id" +
                "          name" +
                "          assignedTeam {" +
                "            name" +
                "          }" +
                "        }" +
                "      }" +
                "    }" +
                "  }";

        //invoke endpoint api call
        RestApiClient client = new RestApiClient("https://task-server.example/");
        // The call runs asynchronously; the callback hides the loading indicator shown above.
        client.query(GraphQLQuery.build(query), new EmployeesCallback(this));
    }

    public static void populateEvents(CalendarFragment fragment, List<CalendarEmployee> employees) {

        List<CalendarDay> events = new ArrayList<>();

        for (CalendarEmployee employee : employees) {
            for (CalendarItem item : employee.getCalendars()) {
                Calendar startDateCal = Calendar.getInstance();
                Calendar endDateCal = Calendar.getInstance();
                startDateCal.setTime(item.getStartDate());
                endDateCal.setTime(item.getEndDate());

                // Calendar days between the start day and the end day, measured from midnight to
                // midnight and rounded at 86,400,000 ms per day; anything ending on its start day gives 0.
                long totalDays = Math.round((startOfDayMillis(endDateCal) - startOfDayMillis(startDateCal)) / (double) (1000 * 60 * 60 * 24));
                // Example: a start at 22:00 and an end at 01:00 two days later are 2 days apart
                // from midnight to midnight, so totalDays is 2 and the loop marks 3 days. Rounding
                // absorbs a 23- or 25-hour day at a daylight-saving change.
                if (totalDays == 0) {
                    CalendarDay calendarDay;
                    // Only single-day entries can get the group icon; multi-day spans always get
                    // the dotted mark.
                    if (item.getType() == TaskGroupType.Group) {
                        calendarDay = new CalendarDay(startDateCal, R.drawable.ic_24dp_group_work);
                    } else {
                        calendarDay = new CalendarDay(startDateCal, R.drawable.calendar_dotted);
                    }
                    events.add(calendarDay);
                } else {
                    // Marks the start day through the end day inclusive; an end before the start
                    // gives a negative count and no marks.
                    for (int i = 0; i <= totalDays; i++) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(startDateCal.getTime());
                        // Calendar.getInstance returns a lenient calendar, so a day number past
                        // the month's end rolls into the next month.
                        calendar.set(Calendar.DAY_OF_MONTH, startDateCal.get(Calendar.DAY_OF_MONTH) + i);
                        CalendarDay calendarDay = new CalendarDay(calendar, R.drawable.calendar_dotted);
                        events.add(calendarDay);
                    }
                }
            }
        }
        fragment.binding.cvTaskCalendar.setEvents(events);
        // The page adapter is notified so the shown pages redraw with the new marks.
        fragment.binding.cvTaskCalendar.pageAdapter.notifyDataSetChanged();
    }

    private static long startOfDayMillis(Calendar cal) {
        // Works on a clone so the caller's calendar keeps its time of day.
        Calendar day = (Calendar) cal.clone();
        day.set(Calendar.HOUR_OF_DAY, DEFAULT_VALUE);
        day.set(Calendar.MINUTE, DEFAULT_VALUE);
        day.set(Calendar.SECOND, DEFAULT_VALUE);
        day.set(Calendar.MILLISECOND, DEFAULT_VALUE);
        return day.getTimeInMillis();
    }

    @Override
    public void bindEvents() {
        // Loads the range set in initViews.
        loadTasks();
    }

}
