package calendar;

import app.calendar.listeners.CalendarDayListener;

// app.calendar.listeners.CalendarDayListener
public final class CalendarDayHandler implements CalendarDayListener {

    /**
     * Kept so the day-click callbacks can reach the fragment's state.
     */
    public final CalendarFragment fragment;

    public CalendarDayHandler(CalendarFragment fragment) {
        this.fragment = fragment;
    }

}
