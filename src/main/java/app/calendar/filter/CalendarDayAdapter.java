/*
 * Draws one cell of a month grid. For the Date at a position it builds a Calendar and, when event
 * days are enabled, shows the first matching event icon. It then picks a label style in priority
 * order: outside the month or range, selected, enabled, or disabled. Last, it writes the day
 * number. Which cells count as inside the month depends on the month index and the optional
 * minimum and maximum dates in the shared CalendarDayState. For a selected cell, the label view is
 * attached to the matching CalendarItem2 in the pager adapter's settings.
 */
package app.calendar.filter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravofen.taskware.R;

import app.calendar.CalendarDay;
import app.calendar.model.CalendarDayState;
import app.calendar.model.CalendarItem2;
import app.taskware.util.AppUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CalendarDayAdapter extends ArrayAdapter<Date> {
    public LayoutInflater inflater;
    public Calendar today;
    public CalendarDayState settings;
    public CalendarPagerAdapter pager;
    public int month;

    public CalendarDayAdapter(CalendarPagerAdapter pagerAdapter, Context context, CalendarDayState settings, ArrayList<Date> days, int month) {
        super(context, settings.itemLayoutResource, days);
        this.today = AppUtil.getStartOfToday();
        this.pager = pagerAdapter;
        this.settings = settings;
        // The pager passes the page month minus nothing but derives it as "month after the grid
        // minus one", which is -1 for December pages. A negative value is therefore mapped to 11.
        this.month = month < 0 ? 11 : month;
        this.inflater = LayoutInflater.from(context);
    }



    /**
     * Compares only the month field, not the year. That is enough here because a 42-cell grid
     * spans at most three consecutive months. Null bounds are skipped.
     */
    public final boolean isInCurrentMonth(Calendar date) {

        // False if the date is not in the selected month
        if (date.get(Calendar.MONTH) != this.month) {
            return false;
        }

        // False if the date is before the minimum start date
        else if (this.settings.minimumDate != null && date.before(this.settings.minimumDate)) {
            return false;
        }

        // False if the date is after the maximum start date
        else if (this.settings.maximumDate != null && date.after(this.settings.maximumDate)) {
            return false;
        }

        // The date is in the current month
        return true;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled view may still hold another day's state. So the icon's alpha and image are
        // reset before matching, and every branch below restyles the label.
        final View view = convertView != null
            ? convertView
            : this.inflater.inflate(this.settings.itemLayoutResource, parent, false);

        TextView dayLabel = view.findViewById(R.id.dayLabel);
        ImageView dayIcon = view.findViewById(R.id.dayIcon);

        // Builds a new Calendar in the default time zone from the cell's Date, so it can be
        // compared with event days, the disabled set and selected days.
        final Calendar thisDay = new GregorianCalendar();
        thisDay.setTime(this.getItem(position));

        if (dayIcon != null) {
            if (this.settings.eventDays == null || !this.settings.eventsEnabled) {
                dayIcon.setVisibility(View.GONE);
            }
            else {
                // Takes the first event day whose date equals this cell. With duplicates only the
                // first icon shows, and no match leaves the cleared image.
                CalendarDay day = (CalendarDay) com.annimon.stream.Stream.of(this.settings.eventDays).filter(new CalendarDateMatcher(thisDay)).findFirst().orElse(null);

                dayIcon.setAlpha(1f);
                dayIcon.setImageDrawable(null);
                if (day != null) {
                    if (day.icon != null) {
                        Drawable drawable = null;

                        // The icon may be a Drawable or an Integer resource id; other types leave
                        // the cell without an image.
                        if (day.icon instanceof Drawable) {
                            drawable = (Drawable)day.icon;
                        }

                        else if (day.icon instanceof Integer) {
                            Context context = dayIcon.getContext();
                            int resourceId = (Integer)day.icon;
                            drawable = context.getDrawable(resourceId);
                        }

                        if (drawable != null) {
                            dayIcon.setImageDrawable(drawable);
                        }
                    }

                    // An event icon on an out-of-month, out-of-range or disabled day is dimmed to
                    // 12% opacity rather than hidden.
                    if (!this.isInCurrentMonth(thisDay) || this.settings.disabledDays.contains(thisDay)) {
                        dayIcon.setAlpha(0.12f);
                    }
                }

            }
        }

        int color;

        // A color of 0 in settings means unset and falls back to the nextMonthDayColor resource.
        // The disabled branch below does the same.
        if (!this.isInCurrentMonth(thisDay)) {
            color = this.settings.otherMonthDayColor != 0
                ? this.settings.otherMonthDayColor
                : androidx.core.content.ContextCompat.getColor(this.settings.context, R.color.nextMonthDayColor);

            AppUtil.styleTextView(dayLabel, color, Typeface.NORMAL, R.drawable.background_transparent);
        } else if ((this.settings.calendarType != 0)
                && (thisDay.get(Calendar.MONTH) == this.month)
                && (this.pager.settings.selectedDays.contains(new CalendarItem2(thisDay)))){
            // contains relies on CalendarItem2 equality, while this search uses Calendar.equals on
            // the stored calendar. If the two disagree, no entry is found and the label is not
            // attached, but the circle style still applies.
            CalendarItem2 calendarItem = (CalendarItem2) com.annimon.stream.Stream.of(this.pager.settings.selectedDays).filter(new CalendarDayMatcher(thisDay)).findFirst().orElse(null);

            if (calendarItem != null) {
                calendarItem.label = dayLabel;
            }
            AppUtil.applyDayCircleStyle(dayLabel, settings);
        } else if (!this.settings.disabledDays.contains(thisDay)) {
            AppUtil.isEventDay(thisDay, this.settings);
            // Style the day normally
            AppUtil.styleCalendarDay(thisDay, this.today, dayLabel, this.settings);

        } else {
            color = this.settings.disabledDayColor != 0
                ? this.settings.disabledDayColor
                : androidx.core.content.ContextCompat.getColor(this.settings.context, R.color.nextMonthDayColor);

            AppUtil.styleTextView(dayLabel, color, Typeface.NORMAL, R.drawable.background_transparent);
        }

        // Written after styling, so every branch ends with the day-of-month number, e.g. "7", on
        // the label.
        dayLabel.setText(String.valueOf(thisDay.get(Calendar.DAY_OF_MONTH)));
        return view;
    }
}
