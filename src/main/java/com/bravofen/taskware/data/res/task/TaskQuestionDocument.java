/*
 * Records one document attached to a task question, with its employee and a link back to the
 * question. The document itself is kept as a String that this class neither reads nor checks.
 * Setting taskQuestion does not add this object to that question's documents list.
 */
package com.bravofen.taskware.data.res.task;

import com.bravofen.taskware.data.res.Employee;

import java.io.Serializable;

public class TaskQuestionDocument implements Serializable {
    private String id;
    private String document;
    private Employee employee;
    private TaskQuestion taskQuestion;

    public String getDocument() {
        return document;
    }

    public Employee getEmployee() {
        return employee;
    }

    public String getId() {
        return id;
    }

    public TaskQuestion getTaskQuestion() {
        return taskQuestion;
    }

    public void setDocument(String document) {
        this.document = document;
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
}
