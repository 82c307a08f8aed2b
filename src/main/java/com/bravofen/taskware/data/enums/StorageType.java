/*
 * Categories of stored files: task attachments, task question media and incident attachments.
 */
package com.bravofen.taskware.data.enums;

public enum StorageType {
    TASK_ATTACHMENT,
    TASK_QUESTION_DOCUMENT,
    TASK_QUESTION_VIDEO,
    TASK_QUESTION_PHOTO,
    INCIDENT_ATTACHMENT;
}
