/*
 * Choice between single and multiple grouping when creating tasks.
 */
package com.bravofen.taskware.data.enums;

public enum TaskCreateGroupType {
    Single,
    Multiple;
}
