/*
 * Writes one offline item to Firestore from a background thread, chosen by the TaskOfflineState
 * passed first. It saves a comment or a task result into the taskResult collection, or a question
 * into the taskQuestion collection. The target is the current employee's ongoing task under the
 * organization, with both ids read from SettingsPrefs. The write is only started here; its outcome
 * goes to the matching success and failure listeners, and the task returns null.
 */
package app.task.sync;

import android.os.AsyncTask;

import com.bravofen.taskware.data.enums.TaskOfflineState;
import com.bravofen.taskware.data.req.task.TaskCommentDTO;
import com.bravofen.taskware.data.req.task.TaskDTO;

import app.auth.SettingsPrefs;
import app.network.AppRepositories;
import app.task.model.TaskQuestion2;
import app.taskware.util.AppUtil;

public class TaskOfflineUploadTask extends AsyncTask<Object, Void, Object> {
    @Override
    public Object doInBackground(Object[] params) {
        TaskOfflineState taskOfflineState = (TaskOfflineState) params[0];
        int ordinal = taskOfflineState.ordinal();
        // Branches go by ordinal, so reordering TaskOfflineState changes which branch runs.
        // Ordinal 1 takes an Integer sequence and a TaskCommentDTO, ordinal 2 a String task id and
        // a TaskDTO, and ordinal 6 a TaskQuestion2; any other ordinal writes nothing.
        if (ordinal == 1) {
            int sequence = ((Integer) params[1]).intValue();
            TaskCommentDTO taskCommentDTO = (TaskCommentDTO) params[2];
            taskCommentDTO.setTaskOfflineState(TaskOfflineState.Comment);
            taskCommentDTO.setSequence(sequence);
            // The id is the sequence plus the current time in ms, e.g. "3_t", so repeated uploads
            // of one sequence land in separate documents.
            String resultId = sequence + "_" + System.currentTimeMillis();
            AppRepositories.instance.taskDocument().collection("organization").document(SettingsPrefs.getSecureString("organizationId")).collection("employeeTaskOnGoing").document(SettingsPrefs.getSecureString("employeeId")).collection("taskOnGoing").document(taskCommentDTO.getTask()).collection("taskResult").document(resultId).set(taskCommentDTO)
                    .addOnSuccessListener(new TaskCommentSuccessListener(taskCommentDTO)).addOnFailureListener(new TaskCommentFailureListener(taskCommentDTO));
        } else if (ordinal == 2) {
            String taskId = (String) params[1];
            TaskDTO taskDTO = (TaskDTO) params[2];
            taskDTO.setTaskOfflineState(TaskOfflineState.FailDescription);
            // The id joins sequence, time, DTO id and type with underscores.
            String resultId = taskDTO.getSequence() + "_" + System.currentTimeMillis() + "_" + taskDTO.getId() + "_" + taskDTO.getType();
            // Stored as the map from AppUtil.toMap rather than as the DTO object.
            AppRepositories.instance.taskDocument().collection("organization").document(SettingsPrefs.getSecureString("organizationId")).collection("employeeTaskOnGoing").document(SettingsPrefs.getSecureString("employeeId")).collection("taskOnGoing").document(taskId).collection("taskResult").document(resultId).set(AppUtil.toMap(taskDTO))
                    .addOnSuccessListener(new TaskSuccessListener(taskDTO)).addOnFailureListener(new TaskFailureListener(taskDTO));
        } else if (ordinal == 6) {
            TaskQuestion2 taskQuestion2 = (TaskQuestion2) params[1];
            // Question documents are keyed by questionId, so set() on the same question again
            // overwrites it.
            AppRepositories.instance.taskDocument().collection("organization").document(SettingsPrefs.getSecureString("organizationId")).collection("employeeTaskOnGoing").document(SettingsPrefs.getSecureString("employeeId")).collection("taskOnGoing").document(taskQuestion2.taskId).collection("taskQuestion").document(taskQuestion2.questionId).set(taskQuestion2)
                    .addOnSuccessListener(new TaskQuestionSuccessListener(taskQuestion2)).addOnFailureListener(new TaskQuestionFailureListener(taskQuestion2));
        }
        return null;
    }
}
