package app.calendar.listener;

import android.view.View;
import android.widget.AdapterView;

import com.bravofen.taskware.R;

import app.calendar.CalendarDay;
import app.calendar.filter.CalendarPagerAdapter;
import app.calendar.model.CalendarDayState;
import app.calendar.model.CalendarItem2;
import app.taskware.util.AppUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Click on a day cell of one month page. A CLASSIC calendar reports the day, with its event icon
 * when it has one; the other types toggle the day's selection. Days outside the page's month,
 * outside the date range or disabled are ignored.
 */
public final class CalendarItemClickListener implements AdapterView.OnItemClickListener {
    public final CalendarPagerAdapter pagerAdapter;
    public final CalendarDayState settings;
    public final int month;

    public CalendarItemClickListener(CalendarPagerAdapter pagerAdapter, CalendarDayState settings, int month) {
        this.pagerAdapter = pagerAdapter;
        this.settings = settings;
        // The pager passes -1 for December pages, as the cell adapter does.
        this.month = month < 0 ? 11 : month;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Calendar day = new GregorianCalendar();
        day.setTime((Date) adapterView.getItemAtPosition(position));
        AppUtil.clearTimeOfDay(day);

        if (day.get(Calendar.MONTH) != month
                || (settings.minimumDate != null && day.before(settings.minimumDate))
                || (settings.maximumDate != null && day.after(settings.maximumDate))
                || settings.disabledDays.contains(day)) {
            return;
        }

        if (settings.calendarType == CalendarDayState.CLASSIC) {
            if (settings.onDayClickListener != null) {
                CalendarDay clicked = new CalendarDay(day);
                for (CalendarDay event : settings.eventDays) {
                    if (event.date.equals(day)) {
                        clicked = event;
                        break;
                    }
                }
                settings.onDayClickListener.onDayClick(clicked);
            }
        } else {
            pagerAdapter.toggleSelection(new CalendarItem2(view.findViewById(R.id.dayLabel), day));
            pagerAdapter.notifyDataSetChanged();
        }
    }
}
