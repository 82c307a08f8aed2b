/*
 * Applies a Firestore snapshot of ongoing tasks to an in-memory task list, then loads questions
 * for newly added tasks. doInBackground updates or removes entries of taskGroups for changed
 * documents, collects new ones and stamps the run in the static syncStartTime. For each new task
 * it issues a taskQuestion query whose answers reach SyncSuccessListener or SyncFailureListener on
 * the main thread. Those listeners share this instance's completedCount and a copy of taskGroups,
 * and deliver the merged list once every query has answered; with no new tasks the copy is
 * delivered at once.
 */
package app.task.sync;

import android.os.AsyncTask;
import android.view.View;

import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.TaskWithGroupType;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.utils.commons.ControlUtil;

import app.auth.SettingsPrefs;
import app.listeners.TaskListCallback;
import app.network.AppRepositories;
import app.repository.firestore.UpdateRepository;
import app.taskware.util.AppUtil;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public class TaskSyncTask extends AsyncTask<QuerySnapshot, Integer, List<TaskData>> {
    public SyncCallback callback;
    /**
     * Static, so it marks the latest run of any instance; an answer whose start time differs is
     * treated as stale.
     */
    public static long syncStartTime = 0;
    /**
     * Also used as the log tag by SyncFailureListener.
     */
    public final String tag = TaskSyncTask.class.getSimpleName();
    /**
     * False from onPreExecute until onPostExecute; onPostExecute follows doInBackground, while
     * question queries may still be pending.
     */
    public boolean idle = true;
    /**
     * Tasks kept across runs of this instance; changed documents update it in place, but new tasks
     * are not added to it here.
     */
    public List<TaskWithGroup> taskGroups = new ArrayList();

    /**
     * Shared with all listeners of the current run and compared with the number of new tasks.
     */
    public int completedCount = 0;

    public interface SyncCallback {
        void onTasksLoaded(List<TaskWithGroup> result);
    }

    @Override
    public List<TaskData> doInBackground(QuerySnapshot[] params) {
        List<DocumentChange> changes = params[0].getDocumentChanges();
        ArrayList arrayList = new ArrayList();
        for (DocumentChange change : changes) {
            TaskData taskData = (TaskData) AppUtil.fromJsonWithDateFormats(change.getDocument().getData(), TaskData.class);
            // The document id is not part of the parsed data, so it is taken from the snapshot;
            // every id comparison below relies on it.
            taskData.setId(change.getDocument().getId());
            // 0: added, 1: modified, 2: removed
            int changeType = change.getType().ordinal();
            if (changeType != 0 && changeType != 1) {
                if (changeType != 2) {
                    // Any other change type is only turned into text and otherwise ignored.
                    new StringBuilder("Default data: ").append(change.getDocument().getData()).toString();
                } else if (this.taskGroups.size() > 0) {
                    for (TaskWithGroup taskWithGroup : this.taskGroups) {
                        if (taskWithGroup.getTask().getId().equals(taskData.getId())) {
                            this.taskGroups.remove(taskWithGroup);
                            // Breaking right after remove keeps the for-each iterator from
                            // advancing over the changed list.
                            break;
                        }
                    }
                }
            } else if (changeType == 1 && this.taskGroups.size() > 0) {
                // Reached for a modified document only while taskGroups has entries; if none has
                // its id, the change is ignored.
                for (TaskWithGroup taskWithGroup2 : this.taskGroups) {
                    if (taskWithGroup2.getTask().getId().equals(taskData.getId())) {
                        // The group object stays, so its position in taskGroups is unchanged.
                        taskWithGroup2.setTask(taskData);
                        break;
                    }
                }
            } else {
                // Added documents, and modified ones while taskGroups is empty, count as new
                // tasks.
                arrayList.add(taskData);
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        // A later run overwriting this value makes every pending answer of this run stale.
        syncStartTime = currentTimeMillis;
        arrayList.size();
        // Listeners add new groups to this copy, so taskGroups itself is not changed by them,
        // though its elements are shared.
        List list = new ArrayList(this.taskGroups);
        if (ControlUtil.isData(arrayList)) {
            // Reset per run. Each question query, successful or failed, raises it until it reaches
            // the number of new tasks.
            this.completedCount = 0;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                TaskData newTask = (TaskData) it.next();
                TaskWithGroup group = new TaskWithGroup();
                group.setTask(newTask);
                // New groups are marked Offline and start with an empty question list for
                // SyncSuccessListener to fill.
                group.setType(TaskWithGroupType.Offline);
                group.getTask().setQuestions(new ArrayList());
                AppRepositories appRepositories = AppRepositories.instance;
                UpdateRepository updateRepository = appRepositories.updateRepository;
                String id = newTask.getId();
                // Each new task gets its own success listener, but all share this instance, the
                // copy and the list of new tasks.
                SyncSuccessListener syncSuccessListener = new SyncSuccessListener(this, currentTimeMillis, group, list, arrayList);
                SyncFailureListener syncFailureListener = new SyncFailureListener(this, list, arrayList);
                Objects.requireNonNull(updateRepository);
                Task<QuerySnapshot> questionsTask = appRepositories.taskDocument().collection("organization").document(SettingsPrefs.getSecureString("organizationId")).collection("employeeTaskOnGoing")
                        .document(SettingsPrefs.getSecureString("employeeId")).collection("taskOnGoing").document(id).collection("taskQuestion").get();
                Objects.requireNonNull(questionsTask);
                // Both listeners run on the main thread, so the shared counter and list are only
                // changed there.
                Executor executor = TaskExecutors.MAIN_THREAD;
                questionsTask.addOnSuccessListener(executor, syncSuccessListener);
                questionsTask.addOnFailureListener(executor, syncFailureListener);
            }
        } else {
            // With no new tasks, the callback is called straight from the background thread with
            // the copy, unlike the main-thread delivery of the query path.
            list.size();
            ((TaskListCallback) this.callback).onTasksLoaded(list);
        }
        // The list of new tasks; onPostExecute does not use it.
        return arrayList;
    }

    @Override
    public void onPostExecute(List<TaskData> result) {
        super.onPostExecute(result);
        this.idle = true;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        this.idle = false;
        // callback must be a TaskListCallback whose activity is set; each run raises resumeCount
        // and shows the sync icon.
        MenuActivity menuActivity = ((TaskListCallback) this.callback).activity;
        menuActivity.resumeCount++;
        menuActivity.binding.includeTopToolbar.ivDataSync.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressUpdate(Integer[] values) {
        super.onProgressUpdate(values);
    }
}
