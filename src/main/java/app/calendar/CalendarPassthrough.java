/*
 * Identity mapping function for the stream library. It casts the value to Calendar and returns it
 * unchanged, and a shared static instance serves every caller.
 */
package app.calendar;

import java.util.Calendar;

public final class CalendarPassthrough implements com.annimon.stream.function.Function {
    public static final CalendarPassthrough instance = new CalendarPassthrough();

    @Override
    public final Object apply(Object value) {
      Calendar calendar = (Calendar) value;
       return calendar;
    }
}
