/*
 * Mutable bean asking for a task's state to change: taskId names the task and type the target
 * state, alongside an offline state, a sequence and a question count. Setters and getters pass
 * values through unchanged, with no checks.
 */
package com.bravofen.taskware.data.req.task;

import com.bravofen.taskware.data.enums.TaskOfflineState;
import com.bravofen.taskware.data.enums.TaskStateType;

public class TaskChangeStateDTO {

    /**
     * Stamped with System.currentTimeMillis() when the object is built, so an instance sent later
     * still carries its creation time unless setDeviceDate replaces it; passing null clears it.
     */
    private Long deviceDate = System.currentTimeMillis();
    /**
     * Primitive int, so it reads 0 when never set, while the boxed taskQuestionCount stays null.
     */
    private int sequence;
    private String taskId;
    private TaskStateType type;
    private TaskOfflineState taskOfflineState;
    private Integer taskQuestionCount;


    public Long getDeviceDate() {
        return deviceDate;
    }

    public int getSequence() {
        return sequence;
    }

    public String getTaskId() {
        return taskId;
    }

    public TaskOfflineState getTaskOfflineState() {
        return taskOfflineState;
    }

    public Integer getTaskQuestionCount() {
        return taskQuestionCount;
    }

    public TaskStateType getType() {
        return type;
    }

    public void setDeviceDate(Long deviceDate) {
        this.deviceDate = deviceDate;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskOfflineState(TaskOfflineState taskOfflineState) {
        this.taskOfflineState = taskOfflineState;
    }

    public void setTaskQuestionCount(Integer taskQuestionCount) {
        this.taskQuestionCount = taskQuestionCount;
    }

    public void setType(TaskStateType type) {
        this.type = type;
    }
}
