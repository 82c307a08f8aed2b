/*
 * Broad attachment categories: document, image or video.
 */
package com.bravofen.taskware.data.enums;

public enum TaskAttachmentType {
    Doc, Image, Video;
}
