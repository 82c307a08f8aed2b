/*
 * Holds one task comment (its text, id, author and creation time) and orders comments by creation
 * time, so a sorted list runs oldest first.
 */
package com.bravofen.taskware.data.res.task;

import com.bravofen.taskware.data.res.Employee;

import java.io.Serializable;
import java.util.Date;

public class TaskComment implements Serializable, Comparable<TaskComment> {
    private Date createdDateTime;
    private Employee employee;
    private String id;
    private String text;

    @Override
    public int compareTo(TaskComment o) {
        // Compares epoch milliseconds, so 1000 against 2000 gives a negative result. Both
        // createdDateTime values must be set, because getTime() on a null Date throws
        // NullPointerException.
        return Long.compare(this.getCreatedDateTime().getTime(), o.getCreatedDateTime().getTime());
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

    public String getText() {
        return text;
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

    public void setText(String text) {
        this.text = text;
    }
}
