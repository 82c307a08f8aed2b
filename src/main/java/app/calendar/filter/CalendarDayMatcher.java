/*
 * Predicate that picks the CalendarItem2 whose calendar equals the given day, used to find a
 * selected day's stored entry. Equality includes time of day.
 */
package app.calendar.filter;

import app.calendar.model.CalendarItem2;

import java.util.Calendar;

public final class CalendarDayMatcher implements com.annimon.stream.function.Predicate {
    public final Calendar day;

    @Override
    public final boolean test(Object value) {
      return ((CalendarItem2) value).calendar.equals(this.day);
    }

    public CalendarDayMatcher(Calendar day) {
      this.day = day;
   }
}
