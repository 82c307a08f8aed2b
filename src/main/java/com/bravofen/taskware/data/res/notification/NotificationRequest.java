/*
 * Carries the request part of a notification: text, a request id, an alarm flag and a
 * NotificationMediaType. It has the same shape as NotificationRead except for the kind of its type
 * field.
 */
package com.bravofen.taskware.data.res.notification;

import com.bravofen.taskware.data.enums.notification.NotificationMediaType;

import java.io.Serializable;

public class NotificationRequest implements Serializable {

    /**
     * Boxed and null until set, so test it with Boolean.TRUE.equals(...) rather than unboxing,
     * which would throw on null.
     */
    private Boolean alarmEnable;
    private String content;
    private String requestId;
    private NotificationMediaType type;

    public Boolean getAlarmEnable() {
        return alarmEnable;
    }

    public String getContent() {
        return content;
    }

    public String getRequestId() {
        return requestId;
    }

    public NotificationMediaType getType() {
        return type;
    }

    public void setAlarmEnable(Boolean alarmEnable) {
        this.alarmEnable = alarmEnable;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setType(NotificationMediaType type) {
        this.type = type;
    }
}
