package com.bravofen.taskware.data.res.task;

import com.bravofen.taskware.data.res.Tag;
import java.io.Serializable;
import java.util.List;

/**
 * A group of tasks (a plan's run): its completion percent and its tasks.
 */
public class TaskGroup implements Serializable {

    private String id;
    private String name;
    private int percent;
    private TaskPlan plan;
    private Tag tag;
    private List<TaskData> tasks;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPercent() {
        return percent;
    }

    public TaskPlan getPlan() {
        return plan;
    }

    public Tag getTag() {
        return tag;
    }

    public List<TaskData> getTasks() {
        return tasks;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setPlan(TaskPlan plan) {
        this.plan = plan;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    public void setTasks(List<TaskData> tasks) {
        this.tasks = tasks;
    }
}
