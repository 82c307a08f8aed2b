package com.bravofen.taskware.data.enums;

import java.io.Serializable;

/** Tasklerin hangi gruba dahil olduğunun belirlendiği enumerator */
public enum  TaskGroupType implements Serializable {
    /**
     * Herhangi bir show_group içerisinde değil
     */
    Task,
    /**
     * Gerçek zamanlı oluşturulmuş show_group
     */
    Group,
    /**
     * Planlı task
     */
    PlannedTask,
    /**
     * Planlı show_group
     */
    PlannedGroup,
    /**
     * Sürekli task
     */
    ContinuousTask,
    /**
     * Sürekli show_group
     */
    ContinuousGroup;
}
