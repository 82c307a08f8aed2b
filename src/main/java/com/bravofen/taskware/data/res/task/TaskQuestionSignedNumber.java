package com.bravofen.taskware.data.res.task;

import java.io.Serializable;

/**
 * Signed number answer criteria: the allowed range.
 */
public class TaskQuestionSignedNumber implements Serializable {

    private Integer min;
    private Integer max;

    public Integer getMin() {
        return min;
    }

    public Integer getMax() {
        return max;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public void setMax(Integer max) {
        this.max = max;
    }
}
