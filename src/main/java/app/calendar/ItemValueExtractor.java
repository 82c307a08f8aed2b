package app.calendar;

import app.calendar.model.CalendarItem2;

public final class ItemValueExtractor implements g.e.a.f.a {
    public static final ItemValueExtractor instance = new ItemValueExtractor();

    @Override
    public final Object a(Object value) {
      // Maps a CalendarItem2 to its calendar; other argument types throw ClassCastException.
      CalendarItem2 item = (CalendarItem2) value;

       return item.calendar;
    }
}
