package app.task.sync;

import app.task.model.TaskQuestion2;

/**
 * Success callback attached by TaskOfflineUploadTask to a question write under taskQuestion.
 */
public final class TaskQuestionSuccessListener implements g.n.a.b.m.g_2 {
    public final TaskQuestion2 question;

    @Override
    public final void b(Object obj) {
        TaskQuestion2 taskQuestion2 = this.question;
        taskQuestion2.getClass().getSimpleName();
    }

    public TaskQuestionSuccessListener(TaskQuestion2 taskQuestion2) {
        this.question = taskQuestion2;
    }
}
