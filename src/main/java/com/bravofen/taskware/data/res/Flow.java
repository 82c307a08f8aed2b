/*
 * A named flow that holds an ordered list of steps and a done-restricted switch, with plain
 * accessors.
 */
package com.bravofen.taskware.data.res;

import java.io.Serializable;
import java.util.List;

public class Flow implements Serializable {

    /**
     * A boxed Boolean, so it may be null as well as true or false; unboxing null throws
     * NullPointerException.
     */
    private Boolean doneRestricted;
    private String id;
    private String name;
    private List<FlowStep> steps;

    public Boolean getDoneRestricted() {
        return doneRestricted;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<FlowStep> getSteps() {
        return steps;
    }

    public void setDoneRestricted(Boolean doneRestricted) {
        this.doneRestricted = doneRestricted;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSteps(List<FlowStep> steps) {
        this.steps = steps;
    }
}
