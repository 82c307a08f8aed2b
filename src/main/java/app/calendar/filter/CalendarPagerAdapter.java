/*
 * Supplies month pages to a ViewPager. Each position is a month offset from settings.currentDate,
 * and each page is a grid of 42 consecutive dates starting on the week's first day. Each grid is
 * backed by a CalendarDayAdapter and a CalendarItemClickListener. Every page shares one
 * CalendarDayState, whose selectedDays collection toggleSelection edits. gridView and
 * selectedMonth hold the values of the most recently built page, not of the visible one.
 */
package app.calendar.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.library.extensions.CalendarGridView;

import app.calendar.listener.CalendarItemClickListener;
import app.calendar.model.CalendarDayState;
import app.calendar.model.CalendarItem2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * This class is responsible for adding a single calendar to the
 * viewpager in the calendarView
 *
 */
public class CalendarPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    public Context context;
    public CalendarDayState settings;

    public CalendarGridView gridView;

    public int selectedMonth;

    public CalendarPagerAdapter(Context context, CalendarDayState settings) {
        this.context = context;
        this.settings = settings;

    }

    @Override public Object instantiateItem(ViewGroup container, int position) {


        LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.gridView = (CalendarGridView)inflater.inflate(R.layout.calendar_view_grid, (ViewGroup) null);

        ArrayList<Date> cells = new ArrayList<>();
        // Works on a clone, so currentDate stays the base for every position.
        Calendar calendar = (Calendar)this.settings.currentDate.clone();

        // Determine the offset
        calendar.add(Calendar.MONTH, position);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        // Get the day of week for the specified day. This will range between 1 and 7
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // Determine the first calendar square
        int firstDayOfWeek = calendar.getFirstDayOfWeek();
        // Steps back to the first day of the week. With Sunday (1) as first day and the 1st on
        // Wednesday (4), it goes back 4-1 = 3 days. With Monday (2) as first day and the 1st on
        // Sunday (1), it goes back 1+7-2 = 6 days.
        calendar.add(
                Calendar.DAY_OF_MONTH,
                -((firstDayOfWeek <= dayOfWeek) ? (dayOfWeek - firstDayOfWeek) : ((dayOfWeek + 7) - firstDayOfWeek)));

        // Populate each cell
        while (cells.size() < 42) {
            cells.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // After the loop the calendar sits on the day after the last cell, which is always in the
        // following month, so subtracting one gives the page's month. A December page yields 0-1 =
        // -1.
        this.selectedMonth = calendar.get(Calendar.MONTH) - 1;
        CalendarDayAdapter calendarPageAdapter = new CalendarDayAdapter(this, this.context, this.settings, cells, this.selectedMonth);

        this.gridView.setAdapter(calendarPageAdapter);
        this.gridView.setOnItemClickListener(new CalendarItemClickListener(this, this.settings, this.selectedMonth));

        container.addView(this.gridView);
        return this.gridView;
    }

    /**
     * Adds the item when the selection lacks it and removes it otherwise, using the collection's
     * equality for CalendarItem2.
     */
    public void toggleSelection(CalendarItem2 item) {
        if (!settings.selectedDays.contains(item)) {
            settings.selectedDays.add(item);
        } else {
            settings.selectedDays.remove(item);
        }
    }

    
    
    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View)object;
        container.removeView(view);
    }

    @Override public int getCount() {
        // Page 0 shows currentDate's month, and this count bounds how many months forward the
        // pager can go.
        return 2401;
    }

    @Override public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so every notifyDataSetChanged makes the pager rebuild
        // all pages.
        return -2;
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        // The page object is the grid view itself, as returned by instantiateItem.
        return view == object;
    }

}
