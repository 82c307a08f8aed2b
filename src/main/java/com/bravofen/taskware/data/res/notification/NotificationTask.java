/*
 * Carries the task part of a notification: text, a task id and an alarm flag, with no type field,
 * unlike the read and request parts. The boxed flag can be null when never set.
 */
package com.bravofen.taskware.data.res.notification;

import java.io.Serializable;

public class NotificationTask implements Serializable {

    private Boolean alarmEnable;
    private String content;
    private String taskId;

    public Boolean getAlarmEnable() {
        return alarmEnable;
    }

    public String getContent() {
        return content;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setAlarmEnable(Boolean alarmEnable) {
        this.alarmEnable = alarmEnable;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
