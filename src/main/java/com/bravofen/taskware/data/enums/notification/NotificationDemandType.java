/*
 * Four kinds of demand a notification can carry, as enum constants.
 */
package com.bravofen.taskware.data.enums.notification;

public enum NotificationDemandType {
    Read, Request, Message, Task
}
