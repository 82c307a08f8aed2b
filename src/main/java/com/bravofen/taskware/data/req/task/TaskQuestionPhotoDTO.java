/*
 * Mutable Serializable bean linking one photo to a task question, both referenced by string, with
 * the employee and organization beside it. Getters and setters pass values through unchanged, so
 * every field reads null until set.
 */
package com.bravofen.taskware.data.req.task;

import java.io.Serializable;

public class TaskQuestionPhotoDTO implements Serializable {
    private String employee;
    private String id;
    private String organization;
    /**
     * A plain string reference; nothing here checks its form or that it points at an existing
     * photo.
     */
    private String photo;
    private String taskQuestion;

    public String getEmployee() {
        return employee;
    }

    public String getId() {
        return id;
    }

    public String getOrganization() {
        return organization;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTaskQuestion() {
        return taskQuestion;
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

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTaskQuestion(String taskQuestion) {
        this.taskQuestion = taskQuestion;
    }
}
