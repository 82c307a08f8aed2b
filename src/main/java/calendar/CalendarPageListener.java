package calendar;

import app.calendar.listeners.CalendarPageChangeListener;
import app.ui.picker.DateFormatUtil;

import java.util.Calendar;

// app.calendar.listeners.CalendarPageChangeListener
public final class CalendarPageListener implements CalendarPageChangeListener {

    public final CalendarFragment fragment;

    public CalendarPageListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Recomputes the range for the month now on screen, from day 1 to its last day, and then
     * reloads tasks.
     */
    public final void onPageChange() {
        int defaultValue = CalendarFragment.DEFAULT_VALUE;
        Calendar currentPageDate = this.fragment.binding.cvTaskCalendar.getCurrentPageDate();
        // Calendar field 1 is YEAR and field 2 is the 0-based MONTH. Field 5 is DAY_OF_MONTH, so a
        // February page in a leap year ends on day 29.
        this.fragment.startDate = DateFormatUtil.startOfDay(currentPageDate.get(1), currentPageDate.get(2), 1);
        this.fragment.endDate = DateFormatUtil.startOfDay(currentPageDate.get(1), currentPageDate.get(2), currentPageDate.getActualMaximum(5));
        this.fragment.loadTasks();
    }

}
