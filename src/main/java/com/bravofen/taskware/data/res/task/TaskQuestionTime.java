package com.bravofen.taskware.data.res.task;

import java.io.Serializable;

/**
 * Time answer criteria: the allowed range (HH:mm).
 */
public class TaskQuestionTime implements Serializable {

    private String min;
    private String max;

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setMax(String max) {
        this.max = max;
    }
}
