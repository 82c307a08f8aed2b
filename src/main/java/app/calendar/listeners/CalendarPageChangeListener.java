package app.calendar.listeners;

/**
 * Told after a CalendarView has moved one month back or forward.
 */
public interface CalendarPageChangeListener {
    void onPageChange();
}
