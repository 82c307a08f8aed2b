/*
 * Lists the same fifteen extensions in the same order as TaskAttachment, so their ordinals match.
 */
package com.bravofen.taskware.data.enums;

public enum  TaskAttachmentDocument {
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
