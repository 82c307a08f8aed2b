/*
 * Logs, as an error, a failed TaskQuestion2 write started by TaskOfflineUploadTask. The message
 * starts with saveCreateTaskQuestionAsync, names only the question's class and carries the
 * exception with its stack trace.
 */
package app.task.sync;

import android.util.Log;
import com.google.android.gms.tasks.OnFailureListener;
import app.task.model.TaskQuestion2;

public final class TaskQuestionFailureListener implements OnFailureListener {
    public final TaskQuestion2 question;

    @Override
    public final void onFailure(Exception e) {
        TaskQuestion2 taskQuestion2 = this.question;
        Log.e("TaskQuestionFailureListener", new StringBuilder("saveCreateTaskQuestionAsync, ").append(taskQuestion2.getClass().getSimpleName())
                .append(" Error adding document ").append(e).toString(), e);
    }

    public TaskQuestionFailureListener(TaskQuestion2 taskQuestion2) {
        this.question = taskQuestion2;
    }
}
