/*
 * Holds a lower and an upper Date bound for date answers, with an id; either bound can be null,
 * and nothing here checks that min comes before max.
 */
package com.bravofen.taskware.data.res.task;

import java.io.Serializable;
import java.util.Date;

public class TaskQuestionDate implements Serializable {
    private String id;
    private Date min;
    private Date max;

    public String getId() {
        return id;
    }

    public Date getMax() {
        return max;
    }

    public Date getMin() {
        return min;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMax(Date max) {
        this.max = max;
    }

    public void setMin(Date min) {
        this.min = min;
    }
}
