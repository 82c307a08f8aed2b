/*
 * Click handler that moves the calendar view's pager back one page. From page 0 it requests -1,
 * which ViewPager clamps to the first page.
 */
package app.calendar;

import android.view.View;

import com.bravofen.taskware.utils.library.CalendarView;

public final class PreviousMonthClickListener implements View.OnClickListener {
    public final CalendarView calendarView;

    @Override
    public final void onClick(View view) {
      this.calendarView.viewPager.setCurrentItem(this.calendarView.viewPager.getCurrentItem() - 1);
    }

    public PreviousMonthClickListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }
}
