package app.calendar.model;

import android.view.View;

import java.util.Calendar;

/**
 * A selected day of a CalendarView: its date and the label of the cell that shows it. Two items
 * are equal when their dates are, so a list of them can be searched with a new item.
 */
public class CalendarItem2 {
    public Calendar calendar;
    public View label;

    public CalendarItem2(Calendar calendar) {
        this.calendar = calendar;
    }

    public CalendarItem2(View label, Calendar calendar) {
        this.label = label;
        this.calendar = calendar;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CalendarItem2)) {
            return false;
        }
        Calendar other = ((CalendarItem2) obj).calendar;
        return calendar == null ? other == null : calendar.equals(other);
    }

    @Override
    public int hashCode() {
        return calendar == null ? 0 : calendar.hashCode();
    }
}
