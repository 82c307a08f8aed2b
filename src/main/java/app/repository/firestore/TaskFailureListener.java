package app.repository.firestore;

import app.task.model.TaskRecord;

import g.n.a.b.m.f_2;

/**
 * Builds a message from the record's class name and the exception; the text matches
 * ChangeStateFailureListener's, so only the class name differs.
 */
public final class TaskFailureListener implements f_2 {
    public final TaskRecord task;

    /**
     * task must not be null, since c() calls getClass() on it.
     */
    public TaskFailureListener(TaskRecord task) {
        this.task = task;
    }

    @Override
    public final void c(Exception e) {
        String message = task.getClass().getSimpleName() + " Error adding document " + e;
    }
}
