/*
 * Packs one SOS report, with the reporting employee, branch and device and a position as a
 * Firestore GeoPoint, into a mutable bean whose accessors only read and write fields. Because date
 * holds the sentinel, the stored time comes from the server, while deviceDate records the device's
 * own clock.
 */
package com.bravofen.taskware.data.req;

import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.GeoPoint;

import java.io.Serializable;

/**
 * SOS request body. date starts as FieldValue.serverTimestamp(), and deviceDate reads 0 until it is set.
 */
public class SosDTO implements Serializable {
    private String branchId;
    private FieldValue date = FieldValue.serverTimestamp();
    private long deviceDate;
    private String deviceId;
    private String deviceSn;
    private String employeeId;
    /**
     * Null until setLocation is called; GeoPoint itself limits latitude to -90..90 and longitude
     * to -180..180 degrees.
     */
    private GeoPoint location;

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

    public String getEmployeeId() {
        return this.employeeId;
    }

    public GeoPoint getLocation() {
        return this.location;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    /**
     * Setting null here removes the server-timestamp default.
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

    public void setLocation(GeoPoint location) {
        this.location = location;
    }
}
