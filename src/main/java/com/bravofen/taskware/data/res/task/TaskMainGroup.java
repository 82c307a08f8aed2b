/*
 * Describes a group of TaskMain rows with its own assignee, place, estimated times, state and
 * group type. Only name, state and group type have accessors in this class. Instances sort by name
 * ignoring case, then by esstimateStartDate.
 */
package com.bravofen.taskware.data.res.task;

import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.enums.TaskWithGroupType;
import com.bravofen.taskware.data.res.Employee;

import java.io.Serializable;
import java.util.List;

public class TaskMainGroup implements Serializable, Comparable<TaskMainGroup> {
    private Employee assigne;
    private long esstimateDuration;
    private long esstimateEndDate;
    private long esstimateStartDate;
    private String name;
    private String place;
    private List<TaskMain> taskMainList;
    private TaskStateType taskStatusType;
    private TaskWithGroupType taskWithGroupType;


    @Override
    public int compareTo(TaskMainGroup o) {
        // Example: 'Route A' and 'route a' both lower-case to 'route a', giving 0, so the smaller
        // esstimateStartDate decides and 100 sorts before 200. A null name on either side throws
        // NullPointerException.
        int compare = this.name.toLowerCase().compareTo(o.name.toLowerCase());
        if (compare == 0)
            compare = Long.compare(this.esstimateStartDate, o.esstimateStartDate);
        return compare;
    }

    public String getName() {
        return name;
    }

    public TaskStateType getTaskStatusType() {
        return taskStatusType;
    }

    public TaskWithGroupType getTaskWithGroupType() {
        return taskWithGroupType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTaskStatusType(TaskStateType taskStatusType) {
        this.taskStatusType = taskStatusType;
    }

    public void setTaskWithGroupType(TaskWithGroupType taskWithGroupType) {
        this.taskWithGroupType = taskWithGroupType;
    }
}
