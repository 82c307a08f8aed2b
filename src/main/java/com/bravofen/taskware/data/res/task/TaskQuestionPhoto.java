package com.bravofen.taskware.data.res.task;

import com.bravofen.taskware.data.res.Employee;
import java.io.Serializable;

/**
 * A photo answering a task question.
 */
public class TaskQuestionPhoto implements Serializable {

    private String id;
    private String photo;
    private TaskQuestion taskQuestion;
    private Employee employee;

    public String getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public TaskQuestion getTaskQuestion() {
        return taskQuestion;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTaskQuestion(TaskQuestion taskQuestion) {
        this.taskQuestion = taskQuestion;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }
}
