/*
 * Lower-case file extensions for task attachments, covering images, video, audio, documents and
 * archives.
 */
package com.bravofen.taskware.data.enums;

public enum TaskAttachment {
    jpg,
    jpeg,
    png,
    mp4,
    doc,
    xls,
    xlsx,
    pdf,
    mp3,
    docx,
    csv,
    txt,
    odt,
    zip,
    rar;
}
