/*
 * Holds one calendar entry, made of a task group or task, its group type, and a start and end
 * date; CalendarEmployee reads the start when ordering employees.
 */
package com.bravofen.taskware.data.res.calendar;

import com.bravofen.taskware.data.enums.TaskGroupType;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.data.res.task.TaskGroup;

import java.io.Serializable;
import java.util.Date;

public class CalendarItem 
implements Serializable {

    private TaskGroup group;
    private TaskData task;    
    /**
     * CalendarEmployee.compareTo calls getTime on this, so an item in such a list needs a non-null
     * start.
     */
    private Date startDate;
    /**
     * Nothing here checks that endDate follows startDate, and the setters and getters pass the
     * Date reference itself, so changing a returned Date changes this item.
     */
    private Date endDate;
    private TaskGroupType type;

    public Date getEndDate() {
        return endDate;
    }

    public TaskGroup getGroup() {
        return group;
    }

    public Date getStartDate() {
        return startDate;
    }

    public TaskData getTask() {
        return task;
    }

    public TaskGroupType getType() {
        return type;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setGroup(TaskGroup group) {
        this.group = group;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setTask(TaskData task) {
        this.task = task;
    }

    public void setType(TaskGroupType type) {
        this.type = type;
    }
}
