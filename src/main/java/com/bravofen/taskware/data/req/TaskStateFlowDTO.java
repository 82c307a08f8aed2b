/*
 * Pairs a flow step with a comment in a mutable bean; both fields are plain Strings that stay null
 * until set, and the accessors add no checks.
 */
package com.bravofen.taskware.data.req;

import java.io.Serializable;

public class TaskStateFlowDTO implements Serializable {
    private String comment;
    private String flowStep;

    public String getComment() {
        return this.comment;
    }

    public String getFlowStep() {
        return this.flowStep;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFlowStep(String flowStep) {
        this.flowStep = flowStep;
    }
}
