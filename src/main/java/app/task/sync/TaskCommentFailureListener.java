/*
 * Logs, as an error under its own tag, a failed TaskCommentDTO write started by
 * TaskOfflineUploadTask, with the exception and its stack trace.
 */
package app.task.sync;

import android.util.Log;
import com.google.android.gms.tasks.OnFailureListener;
import com.bravofen.taskware.data.req.task.TaskCommentDTO;

public final class TaskCommentFailureListener implements OnFailureListener {
    public final TaskCommentDTO comment;

    @Override
    public final void onFailure(Exception e) {
        // Only the comment's class name goes into the message, not its contents.
        String message = this.comment.getClass().getSimpleName() + " Error adding document " + e;
        Log.e("TaskCommentFailureListener", message, e);
    }

    public TaskCommentFailureListener(TaskCommentDTO taskCommentDTO) {
        this.comment = taskCommentDTO;
    }
}
