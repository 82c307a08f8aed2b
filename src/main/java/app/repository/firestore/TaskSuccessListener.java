/*
 * Success callback that TaskWriter.saveTask attaches to its update; onSuccess only reads the
 * TaskRecord's class, so a success leaves no trace.
 */
package app.repository.firestore;

import app.task.model.TaskRecord;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TaskSuccessListener implements OnSuccessListener<Void> {

    public final TaskRecord task;

    public TaskSuccessListener(TaskRecord task) {
        this.task = task;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        task.getClass().getSimpleName();
    }

}
