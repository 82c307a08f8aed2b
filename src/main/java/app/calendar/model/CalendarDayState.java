package app.calendar.model;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bravofen.taskware.R;

import app.calendar.CalendarDay;
import app.calendar.listeners.CalendarDayListener;
import app.calendar.listeners.CalendarPageChangeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Settings and state that a CalendarView shares with its month pages and day cells. A color of 0
 * means the cell adapter picks its default.
 */
public class CalendarDayState {
    /** calendarType: days show events and a click reports the day. */
    public static final int CLASSIC = 0;
    /** calendarType: a click selects or unselects the day. */
    public static final int MANY_DAYS_PICKER = 1;

    public Context context;
    public int calendarType = CLASSIC;
    public int itemLayoutResource = R.layout.calendar_view_day;

    /** First day, at midnight, of the month shown on page 0. */
    public Calendar currentDate;
    public Calendar minimumDate;
    public Calendar maximumDate;

    public boolean eventsEnabled = true;
    public List<CalendarDay> eventDays = new ArrayList<>();
    public List<Calendar> disabledDays = new ArrayList<>();
    public List<CalendarItem2> selectedDays = new ArrayList<>();

    public int otherMonthDayColor;
    public int disabledDayColor;
    public int daysLabelsColor;
    public int todayLabelColor;
    public int selectionColor;
    public int selectionLabelColor;

    public CalendarDayListener onDayClickListener;
    public CalendarPageChangeListener onPreviousPageChangeListener;
    public CalendarPageChangeListener onForwardPageChangeListener;

    public CalendarDayState(Context context) {
        this.context = context;
        this.daysLabelsColor = ContextCompat.getColor(context, android.R.color.black);
        this.todayLabelColor = ContextCompat.getColor(context, R.color.colorPrimary);
        this.selectionColor = ContextCompat.getColor(context, R.color.colorPrimary);
        this.selectionLabelColor = ContextCompat.getColor(context, android.R.color.white);
    }
}
