package app.task.sync;

import com.bravofen.taskware.data.req.task.TaskDTO;

/**
 * Failure callback attached by TaskOfflineUploadTask to a TaskDTO write under taskResult.
 */
public final class TaskFailureListener implements g.n.a.b.m.f_2 {
    public final TaskDTO task;

    @Override
    public final void c(Exception e) {
        String message = this.task.getClass().getSimpleName() + " Error adding document " + e;
    }

    public TaskFailureListener(TaskDTO taskDTO) {
        this.task = taskDTO;
    }
}
