/*
 * Holds Float lower and upper bounds for decimal answers, with an id; as boxed Floats either bound
 * can be null, and no check keeps min at or below max.
 */
package com.bravofen.taskware.data.res.task;

import java.io.Serializable;

public class TaskQuestionDecimalNumber implements Serializable {
    private String id;
    private Float min;
    private Float max;

    public String getId() {
        return id;
    }

    public Float getMax() {
        return max;
    }

    public Float getMin() {
        return min;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMax(Float max) {
        this.max = max;
    }

    public void setMin(Float min) {
        this.min = min;
    }
}
