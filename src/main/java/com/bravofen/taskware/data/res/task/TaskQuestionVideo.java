/*
 * Records one video attached to a task question, with its employee and a link back to the
 * question. The video is kept as a String that this class does not read or check.
 */
package com.bravofen.taskware.data.res.task;

import com.bravofen.taskware.data.res.Employee;

import java.io.Serializable;

public class TaskQuestionVideo implements Serializable {
    private String id;
    private String video;
    private Employee employee;
    private TaskQuestion taskQuestion;

    public Employee getEmployee() {
        return employee;
    }

    public String getId() {
        return id;
    }

    public TaskQuestion getTaskQuestion() {
        return taskQuestion;
    }

    public String getVideo() {
        return video;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTaskQuestion(TaskQuestion taskQuestion) {
        this.taskQuestion = taskQuestion;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
