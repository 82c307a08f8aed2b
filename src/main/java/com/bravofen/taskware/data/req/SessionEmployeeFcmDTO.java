/*
 * Holds one session event for an employee on a device, plus the device's token, as a mutable bean
 * whose getters and setters only read and write their fields. The date field carries Firestore's
 * server-timestamp sentinel, so when the object is written through Firestore the server puts in
 * its own clock. deviceDate keeps the device's own time as a long, so both clocks can be stored
 * side by side.
 */
package com.bravofen.taskware.data.req;

import com.bravofen.taskware.data.enums.SessionEventType;

import com.google.firebase.firestore.FieldValue;

import java.io.Serializable;

public class SessionEmployeeFcmDTO implements Serializable {
    private String app;
    private String branchId;
    /**
     * Holds a sentinel, not a time value: getDate hands back the FieldValue object itself, never a
     * date.
     */
    private FieldValue date;
    /**
     * Reads 0 until setDeviceDate is called; no unit or epoch is checked here.
     */
    private long deviceDate;
    private String deviceId;
    private String deviceSn;
    private String deviceTokenFCM;
    private String employeeId;
    /**
     * Null until set; nothing here requires an event type before the object is used.
     */
    private SessionEventType sessionEventType;

    /**
     * The constructor presets date to FieldValue.serverTimestamp() and app to "Task". Both keep these values until a
     * setter replaces them, so callers need not set them.
     */
    public SessionEmployeeFcmDTO() {
        this.date = FieldValue.serverTimestamp();
        this.app = "Task";
    }

    public String getApp() {
        return this.app;
    }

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

    public String getDeviceTokenFCM() {
        return this.deviceTokenFCM;
    }

    public String getEmployeeId() {
        return this.employeeId;
    }

    public SessionEventType getSessionEventType() {
        return this.sessionEventType;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    /**
     * Passing null here drops the sentinel, and the date is then no longer filled in by the
     * server.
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

    public void setDeviceTokenFCM(String deviceTokenFCM) {
        this.deviceTokenFCM = deviceTokenFCM;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setSessionEventType(SessionEventType sessionEventType) {
        this.sessionEventType = sessionEventType;
    }
}
