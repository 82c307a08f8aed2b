/*
 * Kinds of list entries: plain, planned or continuous tasks and groups, control tasks, and offline
 * entries.
 */
package com.bravofen.taskware.data.enums;

public enum  TaskWithGroupType {
    Task, Group, PlannedTask, PlannedGroup, ContinuousTask, ContinuousGroup, ControlTask, Offline;
}
