/*
 * Pairs a NotificationContent with a NotificationDemandType so the type travels beside the content
 * it describes. Both start null and are set independently, so nothing checks that the type matches
 * which content slot is filled.
 */
package com.bravofen.taskware.data.res.notification;

import com.bravofen.taskware.data.enums.notification.NotificationDemandType;

import java.io.Serializable;

public class NotificationData implements Serializable {

    private NotificationContent content;
    private NotificationDemandType demandType;

    public NotificationContent getContent() {
        return content;
    }

    public NotificationDemandType getDemandType() {
        return demandType;
    }

    public void setContent(NotificationContent content) {
        this.content = content;
    }

    public void setDemandType(NotificationDemandType demandType) {
        this.demandType = demandType;
    }
}
