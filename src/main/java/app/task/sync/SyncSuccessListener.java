/*
 * Merges one task's question snapshot into a sync run's result list. Each instance belongs to one
 * new task of a TaskSyncTask run. It adds every returned question to that task, then either
 * replaces the entry with the same task id in the shared result list or appends it. It then raises
 * the run's shared completedCount and delivers the list once every fetched task has answered.
 * Answers from a run older than the latest one are dropped.
 */
package app.task.sync;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.QuerySnapshot;
import com.bravofen.taskware.data.res.task.TaskQuestion;
import com.bravofen.taskware.data.res.task.TaskWithGroup;

import app.listeners.TaskListCallback;
import app.taskware.util.AppUtil;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SyncSuccessListener implements OnSuccessListener<QuerySnapshot> {
    /**
     * The run's list of newly fetched TaskData; only its size is read, as the number of answers to
     * wait for.
     */
    public final List allGroups;
    /**
     * Result list shared by all listeners of one run, copied from taskGroups when the run started.
     */
    public final List resultList;
    /**
     * Value of syncStartTime for the run that issued this query; used to spot stale answers.
     */
    public final long startTime;
    public final TaskWithGroup taskGroup;
    public final TaskSyncTask syncTask;

    @Override
    public final void onSuccess(QuerySnapshot snapshot) {
        TaskSyncTask taskSyncTask = this.syncTask;
        long startTime = this.startTime;
        TaskWithGroup taskWithGroup = this.taskGroup;
        List results = this.resultList;
        List fetchedTasks = this.allGroups;
        Objects.requireNonNull(taskSyncTask);
        // A newer sync run has started; this result is outdated
        if (startTime != TaskSyncTask.syncStartTime) {
            // A stale answer still calls the callback, with an empty list, and does not raise
            // completedCount.
            TaskSyncTask.SyncCallback syncCallback = taskSyncTask.callback;
            ArrayList<TaskWithGroup> emptyList = new ArrayList<>();
            ((TaskListCallback) syncCallback).onTasksLoaded(emptyList);
            return;
        }
        for (DocumentChange change : snapshot.getDocumentChanges()) {
            // Each document is parsed from its data map into a TaskQuestion and appended to the
            // question list that TaskSyncTask set to empty.
            TaskQuestion taskQuestion = (TaskQuestion) AppUtil.fromJsonWithDateFormats(change.getDocument().getData(), TaskQuestion.class);
            taskWithGroup.getTask().getQuestions().add(taskQuestion);
        }
        if (taskSyncTask.taskGroups.size() > 0) {
            Iterator<TaskWithGroup> it = taskSyncTask.taskGroups.iterator();
            boolean notFound = true;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                TaskWithGroup next = it.next();
                // Matched by task id rather than by object, so an entry for the same task is
                // replaced in place and list order is kept.
                if (next.getTask().getId().equals(taskWithGroup.getTask().getId())) {
                    // indexOf relies on results holding the same element objects as taskGroups,
                    // which the copy made in TaskSyncTask provides.
                    results.set(results.indexOf(next), taskWithGroup);
                    notFound = false;
                    break;
                }
            }
            if (notFound) {
                results.add(taskWithGroup);
            }
        } else {
            results.add(taskWithGroup);
        }
        // Only the main thread runs these listeners, so this read and write of the shared counter
        // do not interleave with the failure path.
        int completed = taskSyncTask.completedCount + 1;
        taskSyncTask.completedCount = completed;
        // Deliver once the questions of every fetched task have arrived
        if (completed >= fetchedTasks.size()) {
            fetchedTasks.size();
            ((TaskListCallback) taskSyncTask.callback).onTasksLoaded(results);
        }
    }

    public SyncSuccessListener(TaskSyncTask receiver, long startTime, TaskWithGroup taskWithGroup, List resultList, List allGroups) {
        this.syncTask = receiver;
        this.startTime = startTime;
        this.taskGroup = taskWithGroup;
        this.resultList = resultList;
        this.allGroups = allGroups;
    }
}
