/*
 * Success callback paired with a task question reply write. Its onSuccess has no visible effect,
 * so a successful write is not logged.
 */
package app.repository.firestore;

import app.task.model.TaskQuestionReply;

import com.google.android.gms.tasks.OnSuccessListener;

public final class GroupSuccessListener implements OnSuccessListener<Void> {
    public final TaskQuestionReply group;

    public GroupSuccessListener(TaskQuestionReply group) {
        this.group = group;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        this.group.getClass().getSimpleName();
    }
}
