/*
 * Receives the success of a TaskDTO result write started by TaskOfflineUploadTask; onSuccess only
 * reads the DTO's class name and changes nothing.
 */
package app.task.sync;

import com.google.android.gms.tasks.OnSuccessListener;
import com.bravofen.taskware.data.req.task.TaskDTO;

public final class TaskSuccessListener implements OnSuccessListener<Object> {
    public final TaskDTO task;

    @Override
    public final void onSuccess(Object obj) {
        TaskDTO taskDTO = this.task;
        taskDTO.getClass().getSimpleName();
    }

    public TaskSuccessListener(TaskDTO taskDTO) {
        this.task = taskDTO;
    }
}
