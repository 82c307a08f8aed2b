/*
 * Carries the message part of a notification: its text, the message id and an alarm flag. The flag
 * is a boxed Boolean, so it can be null as well as true or false, and unboxing it while unset
 * throws NullPointerException.
 */
package com.bravofen.taskware.data.res.notification;

import java.io.Serializable;

public class NotificationMessage implements Serializable {

    private Boolean alarmEnable;
    private String content;
    private String messageId;

    public Boolean getAlarmEnable() {
        return alarmEnable;
    }

    public String getContent() {
        return content;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setAlarmEnable(Boolean alarmEnable) {
        this.alarmEnable = alarmEnable;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
