/*
 * Ties an employee id to a device id and serial number, together with a device time, an int
 * response status and a Firestore timestamp field.
 */
package com.bravofen.taskware.data.res;

import com.google.firebase.firestore.FieldValue;

import java.io.Serializable;

public class RemindPin implements Serializable {

    /**
     * Starts as FieldValue.serverTimestamp(), so it is never null unless setDate(null) is called.
     */
    private FieldValue date = FieldValue.serverTimestamp();
    /**
     * A long set by the caller, separate from date, which keeps the server-timestamp value; its
     * unit is not fixed here.
     */
    private long deviceDate;
    private String deviceId;
    private String deviceSn;
    private String employeeId;
    /**
     * An int code whose meaning this class does not fix; it defaults to 0.
     */
    private int responseStatus;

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

    public String getEmployeeId() {
        return employeeId;
    }

    public int getResponseStatus() {
        return responseStatus;
    }

    /**
     * Replaces the server-timestamp default; getDate then returns the new value as given.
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

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setResponseStatus(int responseStatus) {
        this.responseStatus = responseStatus;
    }
}
