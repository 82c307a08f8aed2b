/*
 * Logs, at warning level, a failed TaskDTO result write started by TaskOfflineUploadTask, with the
 * exception; the message names only the DTO's class.
 */
package app.task.sync;

import android.util.Log;
import com.google.android.gms.tasks.OnFailureListener;
import com.bravofen.taskware.data.req.task.TaskDTO;

public final class TaskFailureListener implements OnFailureListener {
    public final TaskDTO task;

    @Override
    public final void onFailure(Exception e) {
        String message = this.task.getClass().getSimpleName() + " Error adding document " + e;
        Log.w("TaskFailureListener", message, e);
    }

    public TaskFailureListener(TaskDTO taskDTO) {
        this.task = taskDTO;
    }
}
