package com.bravofen.taskware.data.req;

import g.n.c.y.o_2;
import g.n.c.y.s;

import java.io.Serializable;

public class DeviceBatteryAlarmLevelDTO implements Serializable {

    /**
     * Each new instance starts from the shared o_2.b value. setDate(null) replaces it with null.
     */
    public o_2 date = o_2.b;

    public String deviceId;

    public String deviceSn;

    public String branchId;

    /**
     * A whole number, unlike the float batteryLevel in DeviceStatusDTO. It is 0 until set.
     */
    public int batteryLevel;

    /**
     * 0 until set.
     */
    public long deviceDate;

    public s location;

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public String getBranchId() {
        return branchId;
    }

    public o_2 getDate() {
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

    public s getLocation() {
        return location;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setDate(o_2 date) {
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

    public void setLocation(s location) {
        this.location = location;
    }
}
