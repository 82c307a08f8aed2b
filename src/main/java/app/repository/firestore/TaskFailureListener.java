/*
 * Firebase failure callback that TaskWriter.saveTask attaches to its update; it logs the
 * TaskRecord's runtime class name and the exception, not the task's id.
 */
package app.repository.firestore;

import app.task.model.TaskRecord;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class TaskFailureListener implements OnFailureListener {
    public final TaskRecord task;

    public TaskFailureListener(TaskRecord task) {
        this.task = task;
    }

    @Override
    public final void onFailure(Exception e) {
        String message = task.getClass().getSimpleName() + " Error adding document " + e;
        Log.e("TaskFailureListener", message, e);
    }
}
