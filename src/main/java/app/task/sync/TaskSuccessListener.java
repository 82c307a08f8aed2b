package app.task.sync;

import com.bravofen.taskware.data.req.task.TaskDTO;

/**
 * Success callback attached by TaskOfflineUploadTask to a TaskDTO write under taskResult.
 */
public final class TaskSuccessListener implements g.n.a.b.m.g_2 {
    public final TaskDTO task;

    @Override
    public final void b(Object obj) {
        TaskDTO taskDTO = this.task;
        taskDTO.getClass().getSimpleName();
    }

    public TaskSuccessListener(TaskDTO taskDTO) {
        this.task = taskDTO;
    }
}
