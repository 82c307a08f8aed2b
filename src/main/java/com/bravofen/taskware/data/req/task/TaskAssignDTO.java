/*
 * Carries a list of employee strings fixed at construction; the list is stored and returned by
 * reference, so the caller's later changes to it stay visible.
 */
package com.bravofen.taskware.data.req.task;

import java.io.Serializable;
import java.util.List;

public class TaskAssignDTO implements Serializable {

    private final List<String> employees;

    public TaskAssignDTO(List<String> employees) {
        this.employees = employees;
    }

    public List<String> getEmployees() {
        return employees;
    }
}
