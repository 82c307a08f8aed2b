package app.repository.firestore;

import app.task.model.TaskQuestionReply;

import g.n.a.b.m.OnSuccessListener;

/**
 * Success callback for a TaskQuestionReply write; it receives no payload, only Void.
 */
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
