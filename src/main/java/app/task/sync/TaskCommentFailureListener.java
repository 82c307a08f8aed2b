package app.task.sync;

import com.bravofen.taskware.data.req.task.TaskCommentDTO;

/**
 * Failure callback attached by TaskOfflineUploadTask to a comment write under taskResult.
 */
public final class TaskCommentFailureListener implements g.n.a.b.m.f_2 {
    public final TaskCommentDTO comment;

    @Override
    public final void c(Exception e) {
        String message = this.comment.getClass().getSimpleName() + " Error adding document " + e;
    }

    public TaskCommentFailureListener(TaskCommentDTO taskCommentDTO) {
        this.comment = taskCommentDTO;
    }
}
