/*
 * Receives the success of a TaskQuestion2 write started by TaskOfflineUploadTask; onSuccess only
 * reads the question's class name and changes no state.
 */
package app.task.sync;

import com.google.android.gms.tasks.OnSuccessListener;
import app.task.model.TaskQuestion2;

public final class TaskQuestionSuccessListener implements OnSuccessListener<Object> {
    public final TaskQuestion2 question;

    @Override
    public final void onSuccess(Object obj) {
        TaskQuestion2 taskQuestion2 = this.question;
        taskQuestion2.getClass().getSimpleName();
    }

    public TaskQuestionSuccessListener(TaskQuestion2 taskQuestion2) {
        this.question = taskQuestion2;
    }
}
