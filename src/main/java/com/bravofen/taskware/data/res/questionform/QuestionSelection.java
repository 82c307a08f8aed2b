package com.bravofen.taskware.data.res.questionform;

import java.io.Serializable;

/**
 * A choice of a selection question of a question form.
 */
public class QuestionSelection implements Serializable {

    private String id;
    private String name;
    private Integer point;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getPoint() {
        return point;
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
}
