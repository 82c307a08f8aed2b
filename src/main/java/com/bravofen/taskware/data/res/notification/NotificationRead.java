/*
 * Carries the read part of a notification: text, a read id, a boxed alarm flag that may be null,
 * and a TagType.
 */
package com.bravofen.taskware.data.res.notification;

import com.bravofen.taskware.data.enums.TagType;

import java.io.Serializable;

public class NotificationRead implements Serializable {

    private Boolean alarmEnable;
    private String content;
    private String readId;
    /**
     * A TagType, whereas NotificationRequest uses a NotificationMediaType, so the two type fields
     * are not interchangeable.
     */
    private TagType type;

    public Boolean getAlarmEnable() {
        return alarmEnable;
    }

    public String getContent() {
        return content;
    }

    public String getReadId() {
        return readId;
    }

    public TagType getType() {
        return type;
    }

    public void setAlarmEnable(Boolean alarmEnable) {
        this.alarmEnable = alarmEnable;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReadId(String readId) {
        this.readId = readId;
    }

    public void setType(TagType type) {
        this.type = type;
    }
}
