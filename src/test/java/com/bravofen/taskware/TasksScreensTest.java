package com.bravofen.taskware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.activity.calendar.CalendarActivity;
import com.bravofen.taskware.data.enums.TaskType;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.data.res.Employee;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.auth.SettingsPrefs;
import app.calendar.CalendarDay;
import app.task.all.AllTasksFragment;
import app.task.archive.ArchiveTabFragment;
import app.task.create.TaskCreateFragment;
import calendar.CalendarDayHandler;
import calendar.CalendarFragment;
import taskware.server.Tokens;

/**
 * All tasks, create task, archive and calendar screens against the local server, for the seed's
 * first employee (the session the login would store is written directly).
 */
@RunWith(RobolectricTestRunner.class)
public class TasksScreensTest {

    @BeforeClass
    public static void startServer() {
        StartApp.startServer();
    }

    static void session() {
        Map<String, Object> employee = new HashMap<>();
        employee.put("id", "6f1c2a10-0000-4000-8000-0000000000e1");
        employee.put("email", "ali.kaya@ornek-guvenlik.example");
        employee.put("organizationId", "6f1c2a10-0000-4000-8000-000000000001");
        employee.put("organizationAdmin", true);
        RuntimeEnvironment.getApplication();
        SettingsPrefs.putSecureString("AUTH_TOKEN", Tokens.access(employee, "{\"all\":15}", 3600));
        SettingsPrefs.putSecureString("organizationId", "6f1c2a10-0000-4000-8000-000000000001");
        SettingsPrefs.putSecureString("branchId", "6f1c2a10-0000-4000-8000-0000000000b1");
        SettingsPrefs.putSecureString("customerId", "6f1c2a10-0000-4000-8000-0000000000c1");
        SettingsPrefs.putSecureString("employeeId", "6f1c2a10-0000-4000-8000-0000000000e1");
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(200);
        }
    }

    static MenuActivity menu() throws InterruptedException {
        session();
        Gson gson = new Gson();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class);
        intent.putExtra(MenuActivity.EXTRA_AUTHORIZATIONS_KEY, gson.fromJson("{all:15,art:15,arta:15,artc:15,artq:15,ast:15,"
                + "asta:15,astc:15,astq:15,cal:15,cot:15,crt:15,pot:15,pota:15,potq:15,ret:15,sct:15}", Authorizations.class));
        intent.putExtra(MenuActivity.EXTRA_EMPLOYEE_KEY, gson.fromJson("{id:'6f1c2a10-0000-4000-8000-0000000000e1',"
                + "firstName:'Ali',lastName:'Kaya'}", Employee.class));
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        idle();
        return menu;
    }

    static String texts(MenuActivity menu) {
        return StartApp.describe(menu);
    }

    @Test
    public void allTasksShowsFiveTabsWithCounts() throws InterruptedException {
        MenuActivity menu = menu();
        menu.replaceFragment(new AllTasksFragment());
        idle();
        String screen = texts(menu);
        assertTrue(screen, screen.contains("fragment: " + AllTasksFragment.class.getName()));
        assertTrue(screen, screen.contains("Pool") && screen.contains("Planned") && screen.contains("Continuous"));
    }

    @Test
    public void createTaskLoadsItsLookups() throws InterruptedException {
        MenuActivity menu = menu();
        menu.replaceFragment(TaskCreateFragment.newInstance(TaskType.Task, null, 0));
        idle();
        String screen = texts(menu);
        assertTrue(screen, screen.contains("fragment: " + TaskCreateFragment.class.getName()));
        assertTrue(screen, screen.contains("Assignee") && screen.contains("Attachments"));
    }

    @Test
    public void archiveShowsStateTabs() throws InterruptedException {
        MenuActivity menu = menu();
        menu.replaceFragment(new ArchiveTabFragment());
        idle();
        String screen = texts(menu);
        assertTrue(screen, screen.contains("fragment: " + ArchiveTabFragment.class.getName()));
        assertTrue(screen, screen.contains("Done") && screen.contains("Closed"));
    }

    @Test
    public void calendarPagesMonthsAndListsADaysPlannedTasks() throws InterruptedException {
        session();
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
