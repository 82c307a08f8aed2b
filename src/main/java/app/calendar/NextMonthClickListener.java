/*
 * Click handler that moves the calendar view's pager one page forward, which shows the next month.
 */
package app.calendar;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bravofen.taskware.utils.library.CalendarView;

public final class NextMonthClickListener implements View.OnClickListener {
    public final CalendarView calendarView;

    @Override
    public final void onClick(View view) {
          ViewPager pager = this.calendarView.viewPager;
          // ViewPager clamps a position past its last page, so on the final page this click leaves
          // the page unchanged.
          int monthOffset = pager.getCurrentItem() + 1;

          pager.setCurrentItem(monthOffset);
    }

    public NextMonthClickListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }
}
