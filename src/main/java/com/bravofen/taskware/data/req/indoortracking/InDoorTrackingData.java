/*
 * Holds one tracking reading as a mutable Serializable bean. Each of its seven fields is written
 * by its setter and returned unchanged by its getter, with no validation, defaults or derived
 * values. Serializing an instance with a non-null tag also needs Tag to be serializable.
 */
package com.bravofen.taskware.data.req.indoortracking;

import com.bravofen.taskware.data.enums.indoortracking.Distance;
import com.bravofen.taskware.data.res.Tag;

import java.io.Serializable;
import java.util.Date;

public class InDoorTrackingData implements Serializable {
    private Distance distance;
    private String major;
    /**
     * Primitive, so it reads 0.0 until set and an unset value cannot be told apart from a real
     * zero; nothing keeps it in line with distance.
     */
    private float metersDistance;
    private String minor;
    private int rssi;
    /**
     * The setter keeps the caller's Date reference, so later changes to that Date show through
     * getSeenDate.
     */
    private Date seenDate;
    private Tag tag;

    public Distance getDistance() {
        return distance;
    }

    public String getMajor() {
        return major;
    }

    public float getMetersDistance() {
        return metersDistance;
    }

    public String getMinor() {
        return minor;
    }

    public int getRssi() {
        return rssi;
    }

    public Date getSeenDate() {
        return seenDate;
    }

    public Tag getTag() {
        return tag;
    }

    public void setDistance(Distance distance) {
        this.distance = distance;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMetersDistance(float metersDistance) {
        this.metersDistance = metersDistance;
    }

    public void setMinor(String minor) {
        this.minor = minor;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setSeenDate(Date seenDate) {
        this.seenDate = seenDate;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }
}
