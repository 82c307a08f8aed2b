package app.task.sync;

import com.bravofen.taskware.data.req.task.TaskCommentDTO;

/**
 * Success callback attached by TaskOfflineUploadTask to a comment write under taskResult. It holds
 * that comment.
 */
public final class TaskCommentSuccessListener implements g.n.a.b.m.g_2 {
    public final TaskCommentDTO comment;

    @Override
    public final void b(Object obj) {
        TaskCommentDTO taskCommentDTO = this.comment;
        taskCommentDTO.getClass().getSimpleName();
    }

    public TaskCommentSuccessListener(TaskCommentDTO taskCommentDTO) {
        this.comment = taskCommentDTO;
    }
}
