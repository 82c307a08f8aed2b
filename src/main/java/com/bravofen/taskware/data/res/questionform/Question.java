/*
 * Describes one question in a form: its id, name, a requiredMask integer and its list of
 * QuestionSelection choices.
 */
package com.bravofen.taskware.data.res.questionform;

import java.io.Serializable;
import java.util.List;

public class Question implements Serializable {

    private String id;
    private String name;
    /**
     * Stored as a plain int that reads 0 when unset; nothing in this class interprets its value.
     */
    private int requiredMask;
    /**
     * The setter keeps the caller's list and the getter returns it unchanged, so edits through
     * either reference are shared; null until set.
     */
    private List<QuestionSelection> selections;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRequiredMask() {
        return requiredMask;
    }

    public List<QuestionSelection> getSelections() {
        return selections;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRequiredMask(int requiredMask) {
        this.requiredMask = requiredMask;
    }

    public void setSelections(List<QuestionSelection> selections) {
        this.selections = selections;
    }

}
