package app.calendar.listeners;

import com.bravofen.taskware.activity.calendar.CalendarActivity;

import app.listeners.BaseActivity;
import calendar.CalendarFragment;

/**
 * Loads a new CalendarFragment through BaseActivity.addFragment; each run creates a fresh
 * instance.
 */
public final class CalendarLoadRunnable implements Runnable
{
    public final CalendarActivity activity;

    public CalendarLoadRunnable(CalendarActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        BaseActivity baseActivity = activity;
        CalendarFragment calendarFragment = new CalendarFragment();
        baseActivity.addFragment(calendarFragment);
    }
}
