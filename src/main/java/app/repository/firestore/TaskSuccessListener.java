package app.repository.firestore;

import app.task.model.TaskRecord;

import g.n.a.b.m.g_2;

/**
 * Keeps the record only to read its class name, so task must not be null.
 */
public final class TaskSuccessListener implements g_2<Void> {

    public final TaskRecord task;

    public TaskSuccessListener(TaskRecord task) {
        this.task = task;
    }

    @Override
    public final void b(Void aVoid) {
        task.getClass().getSimpleName();
    }

}
