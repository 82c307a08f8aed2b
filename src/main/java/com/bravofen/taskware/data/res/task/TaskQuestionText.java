package com.bravofen.taskware.data.res.task;

import java.io.Serializable;

/**
 * Text answer criteria: the maximum length.
 */
public class TaskQuestionText implements Serializable {

    private Integer length;

    public Integer getLength() {
        return length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }
}
