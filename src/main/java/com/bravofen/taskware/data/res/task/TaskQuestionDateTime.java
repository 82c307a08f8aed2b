/*
 * Holds min and max Date bounds for date-and-time answers, plus an id. Unlike TaskQuestionDate it
 * also keeps a reference back to its TaskQuestion, which holds this object as datetimeCriteria;
 * setting one side does not set the other.
 */
package com.bravofen.taskware.data.res.task;

import java.io.Serializable;
import java.util.Date;

public class TaskQuestionDateTime implements Serializable {
    private String id;
    private Date min;
    private Date max;
    private TaskQuestion taskQuestion;

    public String getId() {
        return id;
    }

    public Date getMax() {
        return max;
    }

    public Date getMin() {
        return min;
    }

    public TaskQuestion getTaskQuestion() {
        return taskQuestion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMax(Date max) {
        this.max = max;
    }

    public void setMin(Date min) {
        this.min = min;
    }

    public void setTaskQuestion(TaskQuestion taskQuestion) {
        this.taskQuestion = taskQuestion;
    }
}
