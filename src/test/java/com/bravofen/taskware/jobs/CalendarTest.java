package com.bravofen.taskware.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.activity.calendar.CalendarActivity;
import com.bravofen.taskware.utils.library.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import app.calendar.CalendarDay;
import calendar.CalendarFragment;

/** Calendar: paging to the seed's month loads its planned tasks onto the grid; a day lists them. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest extends SeededTest {

    @Test
    public void pagingToAMonthShowsItsPlannedTasksAndADayListsThem() {
        MenuActivity menu = Flow.menu();
        Flow.tap(menu.findViewById(R.id.lnl_menu_4));
        Intent open = Shadows.shadowOf(menu).getNextStartedActivity();
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        CalendarFragment fragment = (CalendarFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        CalendarView grid = fragment.binding.cvTaskCalendar;

        // Back to January 2025, where the seed plans Ali's tasks.
        Calendar now = grid.getCurrentPageDate();
        int back = (now.get(Calendar.YEAR) - 2025) * 12 + now.get(Calendar.MONTH);
        grid.viewPager.setCurrentItem(grid.viewPager.getCurrentItem() - back);
        assertTrue(Flow.waitFor(() -> !fragment.employees.isEmpty()));
        assertEquals(0, fragment.startDate.getMonth());
        assertEquals(125, fragment.startDate.getYear());
        assertTrue(grid.settings.eventDays.size() >= 2);

        Calendar day = Calendar.getInstance();
        day.set(2025, Calendar.JANUARY, 14, 12, 0);
        grid.settings.onDayClickListener.onDayClick(new CalendarDay(day));
        ShadowLooper.idleMainLooper();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
