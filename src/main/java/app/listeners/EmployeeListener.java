package app.listeners;

import android.os.AsyncTask;

import com.bravofen.taskware.activity.MenuActivity;

import app.task.sync.TaskSyncTask;

/**
 * Starts a fresh TaskSyncTask for each non-null update.
 */
public final class EmployeeListener implements g.n.c.y.l_2 {
    public final MenuActivity activity;

    public EmployeeListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object value, g.n.c.y.p_2 error) {
        g.n.c.y.z s = (g.n.c.y.z) value;
        MenuActivity menuActivity = this.activity;
        if (error != null) {
            String failed = " employeeListener failed: " + error;
        } else if (s != null) {
            // The lock is on the activity, so replacing syncTask and adjusting pendingLoads happen
            // as one step.
            synchronized (menuActivity) {
                // Replace a running sync; an unfinished one no longer counts as pending
                AsyncTask previous = menuActivity.syncTask;
                if (previous != null) {
                    previous.cancel(true);
                    if (!menuActivity.syncTask.finished) {
                        menuActivity.pendingLoads--;
                    }
                }
                TaskSyncTask task = new TaskSyncTask();
                menuActivity.syncTask = task;
                task.employeeData = MenuActivity.employeeData;
                task.callback = new EmployeeSyncCallback(menuActivity);
                task.execute(new g.n.c.y.z[]{s});
            }
        } else {
            // A null value with no error counts as one more pending load and refreshes the loading
            // view.
            menuActivity.pendingLoads++;
            menuActivity.updateLoading();
        }
    }
}
