/*
 * Plain data holder for one comment on a task question. It carries the comment text, an id, and
 * the first and last name of the employee who wrote it, each exposed through a getter and setter
 * pair.
 */
package com.bravofen.taskware.data.entity;

public class TaskQuestionCommentRES {
    private String id;
    private String employeeFirstName;
    private String employeeLastName;
    private String comment;

    public String getComment() {
        return comment;
    }

    public String getEmployeeFirstName() {
        return employeeFirstName;
    }

    public String getEmployeeLastName() {
        return employeeLastName;
    }

    public String getId() {
        return id;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setEmployeeFirstName(String employeeFirstName) {
        this.employeeFirstName = employeeFirstName;
    }

    public void setEmployeeLastName(String employeeLastName) {
        this.employeeLastName = employeeLastName;
    }

    public void setId(String id) {
        this.id = id;
    }
}
