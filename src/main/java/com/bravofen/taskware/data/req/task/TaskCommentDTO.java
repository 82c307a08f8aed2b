/*
 * Mutable Serializable bean for one comment on a task: the text, the task, employee and
 * organization by string, a sequence and an offline state. Setters and getters pass values through
 * unchanged.
 */
package com.bravofen.taskware.data.req.task;

import com.bravofen.taskware.data.enums.TaskOfflineState;

import java.io.Serializable;

public class TaskCommentDTO implements Serializable {

    /**
     * Set to System.currentTimeMillis() at construction, so it holds the creation time in epoch
     * milliseconds until setDeviceDate overrides it; passing null clears it.
     */
    private Long deviceDate = System.currentTimeMillis();
    private String employee;
    private String organization;
    /**
     * Boxed, so it reads null until set, unlike the int sequence in TaskChangeStateDTO that
     * defaults to 0.
     */
    private Integer sequence;
    private String task;
    private TaskOfflineState taskOfflineState;
    private String text;

    public Long getDeviceDate() {
        return deviceDate;
    }

    public String getEmployee() {
        return employee;
    }

    public String getOrganization() {
        return organization;
    }

    public Integer getSequence() {
        return sequence;
    }

    public String getTask() {
        return task;
    }

    public TaskOfflineState getTaskOfflineState() {
        return taskOfflineState;
    }

    public String getText() {
        return text;
    }

    public void setDeviceDate(Long deviceDate) {
        this.deviceDate = deviceDate;
    }

    public void setEmployee(String employee) {
        this.employee = employee;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public void setTaskOfflineState(TaskOfflineState taskOfflineState) {
        this.taskOfflineState = taskOfflineState;
    }

    public void setText(String text) {
        this.text = text;
    }
}
