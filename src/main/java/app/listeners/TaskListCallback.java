/*
 * TaskSyncTask callback that stores the loaded task groups in the static MenuActivity.taskGroups
 * and then calls checkDataLoaded, which therefore sees the new list.
 */
package app.listeners;

import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import app.task.sync.TaskSyncTask;

import java.util.List;

public class TaskListCallback implements TaskSyncTask.SyncCallback {

    public final MenuActivity activity;

    public TaskListCallback(MenuActivity activity){

        this.activity = activity;

    }

    @Override
    public void onTasksLoaded(List<TaskWithGroup> result) {

        MenuActivity.taskGroups = result;
        activity.checkDataLoaded();

    }

}
