/*
 * Handles a failed question query from a TaskSyncTask run. It logs the error under the run's tag
 * and counts the query as answered on the run's shared completedCount. Once that count reaches the
 * number of new tasks fetched, it hands the shared result list to the run's callback.
 */
package app.task.sync;

import com.google.android.gms.tasks.OnFailureListener;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.data.res.task.TaskWithGroup;

import app.listeners.TaskListCallback;
import app.util.log.ErrorReporter;

import java.util.List;
import java.util.Objects;

public final class SyncFailureListener implements OnFailureListener {
    /**
     * Run that issued the query; its completedCount and callback are shared with
     * SyncSuccessListener.
     */
    public final TaskSyncTask syncTask;
    public final List<TaskWithGroup> results;
    public final List<TaskData> fetchedTasks;

    /**
     * A failed question query counts as done, without that task's questions, so the run still
     * delivers its merged list once every query has answered.
     */
    @Override
    public final void onFailure(Exception exc) {
        TaskSyncTask taskSyncTask = this.syncTask;
        Objects.requireNonNull(taskSyncTask);
        exc.getMessage();
        ErrorReporter.logError(taskSyncTask.tag, exc.getMessage());
        TaskSyncTask.SyncCallback syncCallback = taskSyncTask.callback;
        // The count is shared with the success path, so with three new tasks, whichever answer
        // comes third, success or failure, triggers the single delivery.
        int completed = taskSyncTask.completedCount + 1;
        taskSyncTask.completedCount = completed;
        if (completed >= fetchedTasks.size()) {
            ((TaskListCallback) syncCallback).onTasksLoaded(results);
        }
    }

    public SyncFailureListener(TaskSyncTask receiver, List<TaskWithGroup> results, List<TaskData> fetchedTasks) {
        this.syncTask = receiver;
        this.results = results;
        this.fetchedTasks = fetchedTasks;
    }
}
