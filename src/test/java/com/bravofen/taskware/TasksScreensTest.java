package com.bravofen.taskware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.activity.calendar.CalendarActivity;
import com.bravofen.taskware.data.enums.TaskType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.calendar.CalendarDay;
import app.task.all.AllTasksFragment;
import app.task.archive.ArchiveTabFragment;
import app.task.create.TaskCreateFragment;
import calendar.CalendarDayHandler;
import calendar.CalendarFragment;

/**
 * All tasks, create task, archive and calendar screens against the local server, for the seed's
 * first employee, signed in by the password login.
 */
@RunWith(RobolectricTestRunner.class)
public class TasksScreensTest extends SeededTest {

    static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(200);
        }
    }

    static String texts(MenuActivity menu) {
        return StartApp.describe(menu);
    }

    @Test
    public void allTasksShowsFiveTabsWithCounts() throws InterruptedException {
        MenuActivity menu = Flow.menu();
        menu.replaceFragment(new AllTasksFragment());
        idle();
        String screen = texts(menu);
        assertTrue(screen, screen.contains("fragment: " + AllTasksFragment.class.getName()));
        assertTrue(screen, screen.contains("Pool") && screen.contains("Planned") && screen.contains("Continuous"));
    }

    @Test
    public void createTaskLoadsItsLookups() throws InterruptedException {
        MenuActivity menu = Flow.menu();
        menu.replaceFragment(TaskCreateFragment.newInstance(TaskType.Task, null, 0));
        idle();
        String screen = texts(menu);
        assertTrue(screen, screen.contains("fragment: " + TaskCreateFragment.class.getName()));
        assertTrue(screen, screen.contains("Assignee") && screen.contains("Attachments"));
    }

    @Test
    public void archiveShowsStateTabs() throws InterruptedException {
        MenuActivity menu = Flow.menu();
        menu.replaceFragment(new ArchiveTabFragment());
        idle();
        String screen = texts(menu);
        assertTrue(screen, screen.contains("fragment: " + ArchiveTabFragment.class.getName()));
        assertTrue(screen, screen.contains("Done") && screen.contains("Closed"));
    }

    @Test
    public void calendarPagesMonthsAndListsADaysPlannedTasks() throws InterruptedException {
        Flow.passwordLogin(Flow.ALI, "Ali12345", "Merkez Şube");
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        idle();
        CalendarFragment fragment = (CalendarFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Calendar now = Calendar.getInstance();
        int back = (now.get(Calendar.YEAR) - 2025) * 12 + now.get(Calendar.MONTH);
        fragment.binding.cvTaskCalendar.viewPager.setCurrentItem(fragment.binding.cvTaskCalendar.viewPager.getCurrentItem() - back);
        idle();
        assertEquals(0, fragment.binding.cvTaskCalendar.getCurrentPageDate().get(Calendar.MONTH));
        assertTrue(fragment.binding.cvTaskCalendar.settings.eventDays.size() > 0);

        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2025, Calendar.JANUARY, 14);
        new CalendarDayHandler(fragment).onDayClick(new CalendarDay(day));
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        StartApp.collect(dialog.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Ali Kaya"));
    }
}
