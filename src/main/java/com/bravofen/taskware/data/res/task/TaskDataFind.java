/*
 * Pairs a tag list and a list of TaskWithGroup entries with an indoor-tracking flag that stays
 * false until setInDoorTrackingEnable(true) is called.
 */
package com.bravofen.taskware.data.res.task;

import com.bravofen.taskware.data.res.Tag;

import java.io.Serializable;
import java.util.List;

public class TaskDataFind implements Serializable {
    private List<Tag> tagList;
    private List<TaskWithGroup> taskWithGroups;
    private boolean inDoorTrackingEnable = false;

    public void TaskDataFind(){
        inDoorTrackingEnable=false;
    }


    /**
     * Returns the stored list itself, which is null until setTagList runs. Changes made through it
     * affect this object.
     */
    public List<Tag> getTagList() {
        return tagList;
    }

    public List<TaskWithGroup> getTaskWithGroups() {
        return taskWithGroups;
    }

    public boolean isInDoorTrackingEnable() {
        return inDoorTrackingEnable;
    }

    public void setInDoorTrackingEnable(boolean inDoorTrackingEnable) {
        this.inDoorTrackingEnable = inDoorTrackingEnable;
    }

    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
    }

    public void setTaskWithGroups(List<TaskWithGroup> taskWithGroups) {
        this.taskWithGroups = taskWithGroups;
    }
}
