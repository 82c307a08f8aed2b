/*
 * Holds one comment on a task question: its text, when it was created, the employee who wrote it
 * and a link back to the question. Every member is a plain getter or setter with no checks, so any
 * field can be null.
 */
package com.bravofen.taskware.data.res.task;

import com.bravofen.taskware.data.res.Employee;

import java.io.Serializable;
import java.util.Date;

public class TaskQuestionComment implements Serializable {
    private String id;
    /**
     * java.util.Date is mutable and the getter returns the stored instance, so changing the
     * returned Date changes this comment's time.
     */
    private Date createdDateTime;
    private String comment;
    private Employee employee;
    private TaskQuestion taskQuestion;

    public String getComment() {
        return comment;
    }

    public Date getCreatedDateTime() {
        return createdDateTime;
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

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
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
