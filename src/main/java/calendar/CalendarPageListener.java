/*
 * Moves the calendar's loaded range to the month of the page now shown and reloads it; one class
 * serves both the previous-page and forward-page listeners.
 */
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

    public final void onPageChange() {
        int defaultValue = CalendarFragment.DEFAULT_VALUE;
        Calendar currentPageDate = this.fragment.binding.cvTaskCalendar.getCurrentPageDate();
        // MONTH is 0-based. The last DAY_OF_MONTH of a February page in a leap year is 29.
        this.fragment.startDate = DateFormatUtil.startOfDay(currentPageDate.get(Calendar.YEAR), currentPageDate.get(Calendar.MONTH), 1);
        // Both bounds use the shown page's year and month, so the range runs from day 1 to that
        // month's last day.
        this.fragment.endDate = DateFormatUtil.startOfDay(currentPageDate.get(Calendar.YEAR), currentPageDate.get(Calendar.MONTH), currentPageDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        this.fragment.loadTasks();
    }

}
