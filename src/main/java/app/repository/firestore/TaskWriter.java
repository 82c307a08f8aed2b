/*
 * Writes task and question data to Firestore under organization, employee and task documents,
 * starting from AppRepositories' task document. Each write is asynchronous, and its outcome
 * reaches only the listener pair attached to the returned task.
 */
package app.repository.firestore;

import app.network.AppRepositories;
import app.auth.SettingsPrefs;
import app.task.model.TaskQuestion2;
import app.task.model.TaskRecord;
import app.taskware.util.AppUtil;

import com.google.firebase.firestore.SetOptions;

public class TaskWriter {

    public TaskWriter() {
    }


    /**
     * Builds the path
     * organization/{organizationId}/employeeTaskOnGoing/{employeeId}/taskOnGoing/{taskId} from the
     * two stored ids and taskRecord.taskId. Firestore's update() needs that document to exist
     * already, so a missing document reaches TaskFailureListener instead of being created.
     */
    public void saveTask(TaskRecord taskRecord) {
        AppRepositories.instance.taskDocument()
                .collection("organization").document(SettingsPrefs.getSecureString("organizationId"))
                .collection("employeeTaskOnGoing").document(SettingsPrefs.getSecureString("employeeId"))
                .collection("taskOnGoing").document(taskRecord.taskId)
                .update(AppUtil.toMap(taskRecord))
                .addOnSuccessListener(new TaskSuccessListener(taskRecord))
                .addOnFailureListener(new TaskFailureListener(taskRecord));
    }


    /**
     * All four ids come from the question itself, none from SettingsPrefs. Unlike saveTask, this
     * call merges into the document (SetOptions.merge()).
     */
    public void saveTaskQuestion(TaskQuestion2 taskQuestion2) {
        // Goes one level deeper than saveTask, into the taskQuestion collection under the same
        // task document.
        AppRepositories.instance.taskDocument()
                .collection("organization").document(taskQuestion2.organizationId)
                .collection("employeeTaskOnGoing").document(taskQuestion2.employeeId)
                .collection("taskOnGoing").document(taskQuestion2.taskId)
                .collection("taskQuestion").document(taskQuestion2.questionId)
                .set(AppUtil.toMap(taskQuestion2), SetOptions.merge())
                .addOnSuccessListener(new ReferenceSuccessListener(taskQuestion2))
                .addOnFailureListener(new ReferenceAddFailureListener(taskQuestion2));
    }
}
