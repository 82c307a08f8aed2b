/*
 * Holds a date and an optional icon for one calendar cell, matched by date when event icons are
 * drawn.
 */
package app.calendar;

import app.taskware.util.AppUtil;

import java.util.Calendar;

/**
 * A helper class to support the calendar drawings
 *
 */
public class CalendarDay {

    public Calendar date;
    public Object icon;

    public CalendarDay(Calendar date) {
        this.date = date;
    }

    public CalendarDay(Calendar date, int imageResourceId) {
        // Clears the time of day before storing, so date comparisons made later depend only on the
        // day; the resource id is kept boxed as an Integer.
        AppUtil.clearTimeOfDay(date);

        this.date = date;
        this.icon = imageResourceId;
    }


}
