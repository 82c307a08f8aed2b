/*
 * Receives the success of a TaskCommentDTO write started by TaskOfflineUploadTask; onSuccess only
 * reads the comment's class name and changes no state.
 */
package app.task.sync;

import com.google.android.gms.tasks.OnSuccessListener;
import com.bravofen.taskware.data.req.task.TaskCommentDTO;

public final class TaskCommentSuccessListener implements OnSuccessListener<Object> {
    public final TaskCommentDTO comment;

    @Override
    public final void onSuccess(Object obj) {
        TaskCommentDTO taskCommentDTO = this.comment;
        taskCommentDTO.getClass().getSimpleName();
    }

    public TaskCommentSuccessListener(TaskCommentDTO taskCommentDTO) {
        this.comment = taskCommentDTO;
    }
}
