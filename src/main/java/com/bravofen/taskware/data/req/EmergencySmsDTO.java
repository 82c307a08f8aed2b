/*
 * Record sent for an emergency SMS event, tied to a device, branch, serial, record and employee,
 * with the device's clock reading and a GeoPoint. Fields are private and reached through the
 * getter/setter pairs. date holds the server-timestamp sentinel, so a Firestore write stamps it
 * with server time while deviceDate keeps the device's time.
 */
package com.bravofen.taskware.data.req;

import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.GeoPoint;

import java.io.Serializable;

public class EmergencySmsDTO implements Serializable {

    /**
     * Starts from the shared FieldValue.serverTimestamp() value. setDate(null) leaves it null.
     */
    private FieldValue date = FieldValue.serverTimestamp();

    private String deviceId;

    private String branchId;

    private String deviceSn;

    private String recordId;

    private String employeeId;

    /**
     * Defaults to 0 when setDeviceDate is never called, which a reader cannot tell apart from an
     * explicit 0.
     */
    private long deviceDate;

    /**
     * Stays null until setLocation is called; the class does not require a location.
     */
    private GeoPoint location;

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

    public String getEmployeeId() {
        return employeeId;
    }

    public GeoPoint getLocation() {
        return location;
    }

    public String getRecordId() {
        return recordId;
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

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setLocation(GeoPoint location) {
        this.location = location;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
