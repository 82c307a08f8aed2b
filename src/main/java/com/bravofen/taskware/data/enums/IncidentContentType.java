/*
 * Media categories for incident content: image, video or sound.
 */
package com.bravofen.taskware.data.enums;

public enum IncidentContentType {
    Image,
    Video,
    Sound;
}
