/*
 * Serializable holder of one public taskId, which TaskWriter.saveTask uses as the Firestore
 * document id.
 */
package app.task.model;

import com.bravofen.taskware.data.enums.TimeType;

import java.io.Serializable;

public class TaskRecord implements Serializable {
    public String taskId;

    public TaskRecord() {
        TimeType expectedDurationType = TimeType.MINUTE;
        System.currentTimeMillis();
    }
}
