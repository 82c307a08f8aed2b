/*
 * Starts a background TaskSyncTask for each Firestore snapshot and cancels any earlier one. It
 * keeps the activity's resumeCount in step so that checkDataLoaded can tell when loading is done.
 * Sync results go to a TaskListCallback for the same activity.
 */
package app.listeners;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import android.os.AsyncTask;

import com.bravofen.taskware.activity.MenuActivity;

import app.task.sync.TaskSyncTask;

public final class EmployeeListener implements EventListener<QuerySnapshot> {
    public final MenuActivity activity;

    public EmployeeListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(QuerySnapshot s, FirebaseFirestoreException error) {
        MenuActivity menuActivity = this.activity;
        if (error != null) {
            String failed = " employeeListener failed: " + error;
        } else if (s != null) {
            // Locking on the activity means only one snapshot at a time can cancel and replace
            // mediaHelper.
            synchronized (menuActivity) {
                // Replace a running sync; an unfinished one no longer counts as pending
                AsyncTask previous = menuActivity.mediaHelper;
                if (previous != null) {
                    previous.cancel(true);
                    if (!menuActivity.mediaHelper.idle) {
                        menuActivity.resumeCount--;
                    }
                }
                TaskSyncTask task = new TaskSyncTask();
                menuActivity.mediaHelper = task;
                task.taskGroups = MenuActivity.taskGroups;
                task.callback = new TaskListCallback(menuActivity);
                // The task gets the shared static taskGroups list and the snapshot as its single
                // argument.
                task.execute(new QuerySnapshot[]{s});
            }
        } else {
            // A null snapshot with no error counts as one finished load step and runs the loaded
            // check directly.
            menuActivity.resumeCount++;
            menuActivity.checkDataLoaded();
        }
    }
}
