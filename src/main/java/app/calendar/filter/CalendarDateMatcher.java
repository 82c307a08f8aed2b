/*
 * Predicate that keeps CalendarDay entries whose date equals the given Calendar. Calendar.equals
 * also compares time and calendar settings, so times must agree too.
 */
package app.calendar.filter;

import app.calendar.CalendarDay;

import java.util.Calendar;

public final class CalendarDateMatcher implements com.annimon.stream.function.Predicate {
    public final Calendar day;

    @Override
    public final boolean test(Object value) {
        return ((CalendarDay) value).date.equals(this.day);
    }

    public CalendarDateMatcher(Calendar day) {
       this.day = day;
    }
}
