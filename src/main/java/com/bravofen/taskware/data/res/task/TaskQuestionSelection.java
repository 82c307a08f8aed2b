/*
 * Holds one option of a selection question: an id, a name, whether it is checked, a point value
 * and a pointDisable flag. checked, point and pointDisable are boxed, so each can be null.
 */
package com.bravofen.taskware.data.res.task;

import java.io.Serializable;

public class TaskQuestionSelection implements Serializable, Comparable<TaskQuestionSelection> {
    private String id;
    private String name;
    private Boolean checked;
    private Integer point;
    private Boolean pointDisable;

    /**
     * Sorts by name ignoring case, then by id ignoring case. For example, "apple" comes before
     * "Banana" because "apple" < "banana", and two options both named "Yes" are ordered by their
     * ids. name and id must be non-null on both sides, or toLowerCase throws NullPointerException;
     * lowercasing uses the default locale.
     */
    @Override
    public int compareTo(TaskQuestionSelection item) {
        int result = this.name.toLowerCase().compareTo(item.name.toLowerCase());
        if (result == 0) {
            result = this.id.toLowerCase().compareTo(item.id.toLowerCase());
        }
        return result;
    }

    public Boolean getChecked() {
        return checked;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getPoint() {
        return point;
    }

    public Boolean getPointDisable() {
        return pointDisable;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public void setPointDisable(Boolean pointDisable) {
        this.pointDisable = pointDisable;
    }
}
