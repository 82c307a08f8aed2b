/*
 * Records a device's outside-location state: identifiers for device, branch, serial, record and
 * employee, a boolean flag, the device's clock reading and a GeoPoint. Fields are private, so a
 * Firestore mapper reads and writes them through the getters and setters. date starts as the
 * server-timestamp sentinel, letting the server stamp the write while deviceDate keeps the
 * device's own time.
 */
package com.bravofen.taskware.data.req;

import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.GeoPoint;

import java.io.Serializable;

public class DeviceOutsideLocationDTO implements Serializable {

    /**
     * Starts at the shared FieldValue.serverTimestamp() value rather than null. setDate can overwrite it with any value,
     * null included.
     */
    private FieldValue date = FieldValue.serverTimestamp();

    private String deviceId;

    private String branchId;

    private String deviceSn;

    private String recordId;

    private String employeeId;

    /**
     * Defaults to false, so a report built without calling setOutsideLocation carries false.
     */
    private boolean outsideLocation;

    /**
     * A long that defaults to 0; this class fixes no unit for it and does not compare it with
     * date.
     */
    private long deviceDate;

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

    /**
     * Firestore's mapper strips the is-prefix and exposes this as the property outsideLocation.
     */
    public boolean isOutsideLocation() {
        return outsideLocation;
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

    public void setOutsideLocation(boolean outsideLocation) {
        this.outsideLocation = outsideLocation;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
