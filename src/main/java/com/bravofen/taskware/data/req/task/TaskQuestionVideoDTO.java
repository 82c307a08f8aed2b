/*
 * Mutable Serializable bean linking one video to a task question, both referenced by string, with
 * the employee and organization beside it. Getters and setters pass values through unchanged, so
 * every field reads null until set.
 */
package com.bravofen.taskware.data.req.task;

import java.io.Serializable;

public class TaskQuestionVideoDTO implements Serializable {

    private String employee;
    private String id;
    private String organization;
    private String taskQuestion;
    /**
     * A plain string reference; nothing here checks its form or that it points at an existing
     * video.
     */
    private String video;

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

    public String getVideo() {
        return video;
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

    public void setVideo(String video) {
        this.video = video;
    }
}
