/*
 * The two media kinds a notification can attach: image or video.
 */
package com.bravofen.taskware.data.enums.notification;

public enum NotificationMediaType {
    Image, Video
}
