/*
 * One step of a flow, with its id, name, color, permission switches and the steps that may follow
 * it.
 */
package com.bravofen.taskware.data.res;

import java.io.Serializable;
import java.util.List;

public class FlowStep implements Serializable {

    /**
     * Holds FlowStep objects of the same type, so a step can list itself or an earlier step. Java
     * serialization keeps shared references, so such loops survive a round trip.
     */
    private List<FlowStep> allowedSteps;
    private String color;
    /**
     * This and the other Boolean switches are boxed, so null is possible alongside true and false;
     * unboxing null throws NullPointerException.
     */
    private Boolean comment;
    private Boolean doneAllow;
    private String id;
    private String name;
    private Boolean startAllow;

    public List<FlowStep> getAllowedSteps() {
        return allowedSteps;
    }

    public String getColor() {
        return color;
    }

    public Boolean getComment() {
        return comment;
    }

    public Boolean getDoneAllow() {
        return doneAllow;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Boolean getStartAllow() {
        return startAllow;
    }

    public void setAllowedSteps(List<FlowStep> allowedSteps) {
        this.allowedSteps = allowedSteps;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setComment(Boolean comment) {
        this.comment = comment;
    }

    public void setDoneAllow(Boolean doneAllow) {
        this.doneAllow = doneAllow;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartAllow(Boolean startAllow) {
        this.startAllow = startAllow;
    }
}
