/*
 * Mutable Serializable bean linking one comment to a task question: taskQuestion names the
 * question by string, with the employee and organization beside it. Setters and getters pass
 * values through unchanged, with no checks.
 */
package com.bravofen.taskware.data.req.task;

import java.io.Serializable;

public class TaskQuestionCommentDTO implements Serializable {
    private String comment;
    private String employee;
    /**
     * Null until set; nothing here generates or checks it.
     */
    private String id;
    private String organization;
    private String taskQuestion;

    public String getComment() {
        return comment;
    }

    public String getEmployee() {
        return employee;
    }

    public String getId() {
        return id;
    }

    public String getOrganization() {
        return organization;
    }

    public String getTaskQuestion() {
        return taskQuestion;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setEmployee(String employee) {
        this.employee = employee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setTaskQuestion(String taskQuestion) {
        this.taskQuestion = taskQuestion;
    }
}
