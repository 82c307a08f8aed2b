/*
 * Pairs a task with a task group, a type, a description and the last matched tag, and orders items
 * newest first by the task's creation time. compareTo holds the only logic; every other member is
 * a plain getter or setter.
 */
package com.bravofen.taskware.data.res.task;

import com.bravofen.taskware.data.enums.TaskWithGroupType;
import com.bravofen.taskware.data.res.Tag;

import java.io.Serializable;

public class TaskWithGroup implements Serializable, Comparable<TaskWithGroup> {
    private String id;
    private TaskWithGroupType type;
    private String description;
    private TaskData task;
    private TaskGroup taskGroup;
    private Tag lastMatchedTag;

    /**
     * Compares the other item's time against this one's, which reverses the usual order. If this
     * task was created at 1000 ms and the other item's at 2000 ms, Long.compare(2000, 1000)
     * returns 1, so the newer item sorts first. Long.compare avoids the overflow that subtracting
     * the times could cause. If either task or either creation time is null, the two items report
     * equal.
     */
    @Override
    public int compareTo(TaskWithGroup item) {
        if (item.getTask() == null || getTask() == null || item.getTask().getCreatedDateTime() == null || getTask().getCreatedDateTime() == null) return 0;
        return Long.compare(item.getTask().getCreatedDateTime().getTime(), getTask().getCreatedDateTime().getTime());
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public Tag getLastMatchedTag() {
        return lastMatchedTag;
    }

    public TaskData getTask() {
        return task;
    }

    public TaskGroup getTaskGroup() {
        return taskGroup;
    }

    public TaskWithGroupType getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastMatchedTag(Tag lastMatchedTag) {
        this.lastMatchedTag = lastMatchedTag;
    }

    public void setTask(TaskData task) {
        this.task = task;
    }

    public void setTaskGroup(TaskGroup taskGroup) {
        this.taskGroup = taskGroup;
    }

    public void setType(TaskWithGroupType type) {
        this.type = type;
    }
}
