package app.calendar;

import java.util.Calendar;

public final class CalendarPassthrough implements g.e.a.f.a {
    public static final CalendarPassthrough instance = new CalendarPassthrough();

    @Override
    public final Object a(Object value) {
      // Returns the Calendar unchanged; a non-Calendar argument throws ClassCastException.
      Calendar calendar = (Calendar) value;
       return calendar;
    }
}
