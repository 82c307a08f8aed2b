package app.calendar.listeners;

import app.calendar.CalendarDay;

/**
 * Told when a day cell of a CalendarView is clicked. The day carries the event icon when the
 * clicked date has one.
 */
public interface CalendarDayListener {
    void onDayClick(CalendarDay day);
}
