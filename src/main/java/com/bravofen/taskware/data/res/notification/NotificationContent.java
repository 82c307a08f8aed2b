/*
 * Holds the payload of one notification as four separate slots: a message, a read, a request and a
 * task. Nothing here checks how many slots are filled or keeps them consistent. Unset slots stay
 * null, so a reader must null-check each getter before use.
 */
package com.bravofen.taskware.data.res.notification;

import java.io.Serializable;

public class NotificationContent implements Serializable {

    private NotificationMessage notificationMessage;
    private NotificationRead notificationRead;
    private NotificationRequest notificationRequest;
    private NotificationTask notificationTask;

    public NotificationMessage getNotificationMessage() {
        return notificationMessage;
    }

    public NotificationRead getNotificationRead() {
        return notificationRead;
    }

    public NotificationRequest getNotificationRequest() {
        return notificationRequest;
    }

    public NotificationTask getNotificationTask() {
        return notificationTask;
    }

    public void setNotificationMessage(NotificationMessage notificationMessage) {
        this.notificationMessage = notificationMessage;
    }

    public void setNotificationRead(NotificationRead notificationRead) {
        this.notificationRead = notificationRead;
    }

    public void setNotificationRequest(NotificationRequest notificationRequest) {
        this.notificationRequest = notificationRequest;
    }

    public void setNotificationTask(NotificationTask notificationTask) {
        this.notificationTask = notificationTask;
    }
}
