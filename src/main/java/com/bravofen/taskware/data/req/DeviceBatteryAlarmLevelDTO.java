/*
 * Carries one battery-alarm record for a device: identifiers, an integer battery level, the
 * device's own clock reading and a location. The date field holds Firestore's server-timestamp
 * sentinel, so on write the stored time comes from the server while deviceDate keeps the device's
 * time alongside it. Public fields and getter/setter pairs expose the same state.
 */
package com.bravofen.taskware.data.req;

import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.GeoPoint;

import java.io.Serializable;

public class DeviceBatteryAlarmLevelDTO implements Serializable {

    /**
     * Each new instance starts from the shared FieldValue.serverTimestamp() value. setDate(null) replaces it with null.
     */
    public FieldValue date = FieldValue.serverTimestamp();

    public String deviceId;

    public String deviceSn;

    public String branchId;

    /**
     * setBatteryLevel stores any int as given, negative values included; nothing here clamps it,
     * and it stays 0 when never set.
     */
    public int batteryLevel;

    public long deviceDate;

    public GeoPoint location;

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public String getBranchId() {
        return branchId;
    }

    /**
     * Returns the sentinel object, not a time; the resolved server time appears in the stored
     * document, not here.
     */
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

    public GeoPoint getLocation() {
        return location;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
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

    public void setLocation(GeoPoint location) {
        this.location = location;
    }
}
