/*
 * Describes a question form: its id, name, creation time, a maximum point value and the list of
 * QuestionGroup entries it contains.
 */
package com.bravofen.taskware.data.res.questionform;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class QuestionForm implements Serializable {

    /**
     * java.util.Date is mutable and is kept by reference, so changing the Date returned by the
     * getter changes this form's value too.
     */
    private Date createdDateTime;
    private List<QuestionGroup> groups;
    private String id;
    /**
     * Boxed, so it can be null as well as 0; unboxing it while null throws NullPointerException.
     */
    private Integer maxPoint;
    private String name;

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public List<QuestionGroup> getGroups() {
        return groups;
    }

    public String getId() {
        return id;
    }

    public Integer getMaxPoint() {
        return maxPoint;
    }

    public String getName() {
        return name;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public void setGroups(List<QuestionGroup> groups) {
        this.groups = groups;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxPoint(Integer maxPoint) {
        this.maxPoint = maxPoint;
    }

    public void setName(String name) {
        this.name = name;
    }

}
