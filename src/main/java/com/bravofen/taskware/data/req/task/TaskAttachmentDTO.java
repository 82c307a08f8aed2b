/*
 * Mutable Serializable bean describing one attachment: the task, employee and organization are
 * referenced by string, alongside a link, a description and an attachment type. Setters store
 * values as given and getters return them unchanged, with no checks, so every field reads null
 * until set.
 */
package com.bravofen.taskware.data.req.task;

import com.bravofen.taskware.data.enums.TaskAttachmentType;

import java.io.Serializable;

public class TaskAttachmentDTO implements Serializable {
    private String description;
    private String employee;
    /**
     * Held as plain text; nothing here checks that it is a well-formed link.
     */
    private String link;
    private String organization;
    private String task;
    private TaskAttachmentType type;

    public String getDescription() {
        return description;
    }

    public String getEmployee() {
        return employee;
    }

    public String getLink() {
        return link;
    }

    public String getOrganization() {
        return organization;
    }

    public String getTask() {
        return task;
    }

    public TaskAttachmentType getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmployee(String employee) {
        this.employee = employee;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public void setType(TaskAttachmentType type) {
        this.type = type;
    }
}
