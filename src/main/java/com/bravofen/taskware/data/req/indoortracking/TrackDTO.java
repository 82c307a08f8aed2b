/*
 * Mutable Serializable bean carrying one track entry; setters store and getters return values as
 * given. The boxed duration and idle read null until set, so unboxing getIdle() into a boolean
 * throws NullPointerException in that case.
 */
package com.bravofen.taskware.data.req.indoortracking;

import com.bravofen.taskware.data.enums.indoortracking.Distance;

import java.io.Serializable;

public class TrackDTO implements Serializable {
    private Distance distance;
    private Long duration;
    private Boolean idle;
    private String placeId;
    /**
     * Kept as a String and never parsed here, so its format is whatever the caller supplies.
     */
    private String readTime;
    private String tagId;

    public Distance getDistance() {
        return distance;
    }

    public Long getDuration() {
        return duration;
    }

    public Boolean getIdle() {
        return idle;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getReadTime() {
        return readTime;
    }

    public String getTagId() {
        return tagId;
    }

    public void setDistance(Distance distance) {
        this.distance = distance;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setIdle(Boolean idle) {
        this.idle = idle;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }
}
