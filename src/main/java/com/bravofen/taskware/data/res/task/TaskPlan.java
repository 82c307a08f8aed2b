/*
 * Holds a plan's id, name, description, owning TaskGroup, schedule list and carried TaskData
 * behind plain accessors. The accessors store and return the given references as they are, with no
 * copying or checks.
 */
package com.bravofen.taskware.data.res.task;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable plan that ties a template TaskData to a group and its schedules.
 */
public class TaskPlan implements Serializable {
    private String description;
    private TaskGroup group;
    private String id;
    private String name;
    private List<TaskPlanSchedule> schedules;
    /**
     * TaskData has a plan field of this type, so a plan and its task can reference each other.
     * Java serialization keeps such a shared link as one object rather than duplicating it.
     */
    private TaskData task;

    public String getDescription() {
        return description;
    }

    public TaskGroup getGroup() {
        return group;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<TaskPlanSchedule> getSchedules() {
        return schedules;
    }

    public TaskData getTask() {
        return task;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroup(TaskGroup group) {
        this.group = group;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSchedules(List<TaskPlanSchedule> schedules) {
        this.schedules = schedules;
    }

    public void setTask(TaskData task) {
        this.task = task;
    }
}
