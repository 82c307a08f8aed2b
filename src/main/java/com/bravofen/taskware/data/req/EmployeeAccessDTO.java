/*
 * Describes one employee access event at a device: who, which device and branch, the session event
 * type, the device-side time and location, and download links for an associated file and its
 * thumbnail. Because date is the Firestore server-timestamp sentinel, the server stamps each
 * write, while deviceDate records the device's own clock.
 */
package com.bravofen.taskware.data.req;

import com.bravofen.taskware.data.enums.SessionEventType;

import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.GeoPoint;

import java.io.Serializable;

/**
 * The public fields and the accessors reach the same state. The date field starts at the shared
 * FieldValue.serverTimestamp() value. sessionEventType, downloadURL and downloadThumbnailURL stay null until set.
 */
public class EmployeeAccessDTO implements Serializable {
    //===========基础信息=====================//

    public FieldValue date = FieldValue.serverTimestamp();

    public String deviceId;

    public String deviceSn;

    public String branchId;

    public String employeeId;

    /**
     * Firestore's mapper stores an enum value by its constant name.
     */
    public SessionEventType sessionEventType;

    /**
     * Device-supplied and starting at 0; nothing here relates it to date.
     */
    public long deviceDate;

    public GeoPoint location;

    /**
     * downloadURL and downloadThumbnailURL are set independently, so one may be present without
     * the other, for example a file link with no thumbnail.
     */
    public String downloadURL;

    public String downloadThumbnailURL;

    public String getBranchId() {
        return branchId;
    }

    public FieldValue getDate() {
        return date;
    }

    public long getDeviceDate() {
        return deviceDate;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDownloadThumbnailURL() {
        return downloadThumbnailURL;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public GeoPoint getLocation() {
        return location;
    }

    /**
     * Returns null when no event type was set, and a Java switch on a null enum throws
     * NullPointerException, so check for null first.
     */
    public SessionEventType getSessionEventType() {
        return sessionEventType;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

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

    public void setLocation(GeoPoint location) {
        this.location = location;
    }

    public void setSessionEventType(SessionEventType sessionEventType) {
        this.sessionEventType = sessionEventType;
    }
}
