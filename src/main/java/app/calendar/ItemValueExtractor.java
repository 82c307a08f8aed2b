/*
 * Stream mapping function that turns a CalendarItem2 into its calendar field, shared through one
 * static instance; any other input fails the cast.
 */
package app.calendar;

import app.calendar.model.CalendarItem2;

public final class ItemValueExtractor implements com.annimon.stream.function.Function {
    public static final ItemValueExtractor instance = new ItemValueExtractor();

    @Override
    public final Object apply(Object value) {
      CalendarItem2 item = (CalendarItem2) value;

       return item.calendar;
    }
}
