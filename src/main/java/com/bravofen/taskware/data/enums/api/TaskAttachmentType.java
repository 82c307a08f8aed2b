/*
 * Names the three kinds of attachment a task may carry.
 */
package com.bravofen.taskware.data.enums.api;

public enum TaskAttachmentType {
    Doc, Image, Video
}
