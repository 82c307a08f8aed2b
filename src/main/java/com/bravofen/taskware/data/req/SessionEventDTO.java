/*
 * Carries a session event, with optional download and thumbnail links, as a bean whose accessors
 * only read and write their fields. For the public fields, direct access and the accessors give
 * the same result. date defaults to Firestore's server-timestamp sentinel, so a write through
 * Firestore receives the server's time, while deviceDate holds the device's own clock.
 */
package com.bravofen.taskware.data.req;

import com.bravofen.taskware.data.enums.SessionEventType;

import com.google.firebase.firestore.FieldValue;

import java.io.Serializable;

public class SessionEventDTO implements Serializable {
    public String branchId;
    /**
     * date is the only private field. It starts as FieldValue.serverTimestamp() until setDate replaces it.
     */
    private FieldValue date = FieldValue.serverTimestamp();
    /**
     * Zero until assigned; no unit is enforced.
     */
    public long deviceDate;
    public String deviceId;
    public String deviceSn;
    /**
     * Null unless assigned, and set independently of downloadURL, so either link may be present
     * without the other.
     */
    public String downloadThumbnailURL;
    public String downloadURL;
    public String employeeId;
    /**
     * Null until assigned; no event type is required before use.
     */
    public SessionEventType sessionEventType;

    public String getBranchId() {
        return this.branchId;
    }

    public FieldValue getDate() {
        return this.date;
    }

    public long getDeviceDate() {
        return this.deviceDate;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceSn() {
        return this.deviceSn;
    }

    public String getDownloadThumbnailURL() {
        return this.downloadThumbnailURL;
    }

    public String getDownloadURL() {
        return this.downloadURL;
    }

    public String getEmployeeId() {
        return this.employeeId;
    }

    public SessionEventType getSessionEventType() {
        return this.sessionEventType;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    /**
     * Replacing the sentinel with null or another FieldValue changes what the stored date becomes.
     */
    public void setDate(FieldValue date) {
        this.date = date;
    }

    public void setDeviceDate(long deviceDate) {
        this.deviceDate = deviceDate;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDownloadThumbnailURL(String downloadThumbnailURL) {
        this.downloadThumbnailURL = downloadThumbnailURL;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setSessionEventType(SessionEventType sessionEventType) {
        this.sessionEventType = sessionEventType;
    }
}
