/*
 * Failure callback for writing a task question reply object. It logs an error naming the object's
 * class and passes the exception so Log.e includes its stack trace.
 */
package app.repository.firestore;

import android.util.Log;

import app.task.model.TaskQuestionReply;

import com.google.android.gms.tasks.OnFailureListener;

public final class GroupFailureListener implements OnFailureListener {
    public final TaskQuestionReply group;

    public GroupFailureListener(TaskQuestionReply group) {
        this.group = group;
    }

    @Override
    public final void onFailure(Exception e) {
        String message = this.group.getClass().getSimpleName() + " Error adding document " + e;
        Log.e("GroupFailureListener", message, e);
    }
}
