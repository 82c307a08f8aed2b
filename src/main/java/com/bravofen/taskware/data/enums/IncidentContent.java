/*
 * Lower-case file extensions for incident content; each constant name matches its extension text.
 */
package com.bravofen.taskware.data.enums;

public enum IncidentContent {
    jpg,
    jpeg,
    png,
    mp4,
    mp3;
}
