/*
 * Mutable Serializable bean naming a customer and a list of employee strings. Both fields read
 * null until set, and setEmployees keeps the caller's list by reference.
 */
package com.bravofen.taskware.data.req.task;

import java.io.Serializable;
import java.util.List;

public class TaskCloneDTO implements Serializable {

    private String customer;
    private List<String> employees;

    public String getCustomer() {
        return customer;
    }

    public List<String> getEmployees() {
        return employees;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setEmployees(List<String> employees) {
        this.employees = employees;
    }
}
