/*
 * Task creation modes: realtime, planned or continuous.
 */
package com.bravofen.taskware.data.enums;

public enum TaskCreateType {
    Realtime,
    Planned,
    Continuous;
}
