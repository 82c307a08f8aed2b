package app.task.sync;

import com.google.android.gms.tasks.OnFailureListener;
import com.bravofen.taskware.data.res.task.TaskWithGroup;

import app.listeners.TaskListCallback;
import app.util.log.ErrorReporter;

import java.util.ArrayList;
import java.util.Objects;

public final class SyncFailureListener implements OnFailureListener {
    public final TaskSyncTask syncTask;

    /**
     * A failed question query reports an empty task list. It does not raise completedCount, so
     * that run's merged list is never delivered.
     */
    @Override
    public final void onFailure(Exception exc) {
        TaskSyncTask taskSyncTask = this.syncTask;
        Objects.requireNonNull(taskSyncTask);
        exc.getMessage();
        ErrorReporter.logError(taskSyncTask.tag, exc.getMessage());
        TaskSyncTask.SyncCallback syncCallback = taskSyncTask.callback;
        ArrayList<TaskWithGroup> emptyList = new ArrayList<>();
        ((TaskListCallback) syncCallback).onTasksLoaded(emptyList);
    }

    public SyncFailureListener(TaskSyncTask receiver) {
        this.syncTask = receiver;
    }
}
