package app.repository.firestore;

import app.network.AppRepositories;
import app.auth.SettingsPrefs;
import app.task.model.TaskQuestion2;
import app.task.model.TaskRecord;
import app.taskware.util.AppUtil;

import g.n.c.y.b0;

public class TaskWriter {

    public TaskWriter() {
    }


    /**
     * The organization and employee ids come from SettingsPrefs, not the record; only taskId comes
     * from taskRecord, so it must be set before saving.
     */
    public void saveTask(TaskRecord taskRecord) {
        AppRepositories.taskDocument()
                .c("organization").h(SettingsPrefs.getSecureString("organizationId"))
                .c("employeeTaskOnGoing").h(SettingsPrefs.getSecureString("employeeId"))
                .c("taskOnGoing").h(taskRecord.taskId)
                .g(AppUtil.toMap(taskRecord))
                .h(new TaskSuccessListener(taskRecord))
                .f(new TaskFailureListener(taskRecord));
    }


    /**
     * All four ids come from the question itself, none from SettingsPrefs. Unlike saveTask, this
     * call also passes b0.b.
     */
    public void saveTaskQuestion(TaskQuestion2 taskQuestion2) {
        AppRepositories.taskDocument()
                .c("organization").h(taskQuestion2.organizationId)
                .c("employeeTaskOnGoing").h(taskQuestion2.employeeId)
                .c("taskOnGoing").h(taskQuestion2.taskId)
                .c("taskQuestion").h(taskQuestion2.questionId)
                .f(AppUtil.toMap(taskQuestion2), b0.b)
                .h(new ReferenceSuccessListener(taskQuestion2))
                .f(new ReferenceAddFailureListener(taskQuestion2));
    }
}
