/*
 * Mutable Serializable envelope for creating tasks. It holds three payload slots, a single
 * TaskDTO, a TaskPlanDTO and a TaskGroupDTO, with typeTask and typeTaskGroup as type selectors.
 * Nothing here checks that the filled slot matches typeTask or that only one slot is set.
 */
package com.bravofen.taskware.data.req.task;

import com.bravofen.taskware.data.enums.TaskCreateGroupType;
import com.bravofen.taskware.data.enums.TaskCreateType;

import java.io.Serializable;

public class TaskCreateDTO implements Serializable {

    private TaskGroupDTO groupTask;
    private TaskPlanDTO plannedTask;
    private TaskDTO singleTask;
    /**
     * Defaults to TaskCreateType.Realtime, so an instance whose type is never set reports Realtime
     * rather than null; typeTaskGroup has no default and reads null.
     */
    private TaskCreateType typeTask = TaskCreateType.Realtime;
    private TaskCreateGroupType typeTaskGroup;


    public TaskGroupDTO getGroupTask() {
        return groupTask;
    }

    public TaskPlanDTO getPlannedTask() {
        return plannedTask;
    }

    public TaskDTO getSingleTask() {
        return singleTask;
    }

    public TaskCreateType getTypeTask() {
        return typeTask;
    }

    public TaskCreateGroupType getTypeTaskGroup() {
        return typeTaskGroup;
    }

    public void setGroupTask(TaskGroupDTO groupTask) {
        this.groupTask = groupTask;
    }

    public void setPlannedTask(TaskPlanDTO plannedTask) {
        this.plannedTask = plannedTask;
    }

    public void setSingleTask(TaskDTO singleTask) {
        this.singleTask = singleTask;
    }

    public void setTypeTask(TaskCreateType typeTask) {
        this.typeTask = typeTask;
    }

    public void setTypeTaskGroup(TaskCreateGroupType typeTaskGroup) {
        this.typeTaskGroup = typeTaskGroup;
    }
}
