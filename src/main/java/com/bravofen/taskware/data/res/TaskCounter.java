/*
 * Holds three integer task totals in a serializable bean with plain getters and setters and no
 * logic of its own.
 */
package com.bravofen.taskware.data.res;

import java.io.Serializable;

public class TaskCounter implements Serializable {
    /**
     * Each total is a primitive int, so it reads 0 until set and cannot be null. The setters
     * accept negative values without checking.
     */
    private int taskAssignedTotal;
    private int taskControlAssignedTotal;
    private int taskReportedTotal;

    public int getTaskAssignedTotal() {
        return taskAssignedTotal;
    }

    public int getTaskControlAssignedTotal() {
        return taskControlAssignedTotal;
    }

    public int getTaskReportedTotal() {
        return taskReportedTotal;
    }

    public void setTaskAssignedTotal(int taskAssignedTotal) {
        this.taskAssignedTotal = taskAssignedTotal;
    }

    public void setTaskControlAssignedTotal(int taskControlAssignedTotal) {
        this.taskControlAssignedTotal = taskControlAssignedTotal;
    }

    public void setTaskReportedTotal(int taskReportedTotal) {
        this.taskReportedTotal = taskReportedTotal;
    }
}
