/*
 * Holds a named group of task questions as an id, a name and a list. The list is stored and
 * returned as the same reference, without sorting; TaskQuestion.compareTo orders questions by each
 * question's own groupIndex, not by this object.
 */
package com.bravofen.taskware.data.res.task;

import java.io.Serializable;
import java.util.List;

public class TaskQuestionGroup implements Serializable {
    private String id;
    private String name;
    private List<TaskQuestion> taskQuestions;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<TaskQuestion> getTaskQuestions() {
        return taskQuestions;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTaskQuestions(List<TaskQuestion> taskQuestions) {
        this.taskQuestions = taskQuestions;
    }
}
