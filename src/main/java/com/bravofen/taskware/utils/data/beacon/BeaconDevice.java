package com.bravofen.taskware.utils.data.beacon;

import java.io.Serializable;

/**
 * A beacon seen by a scan.
 */
public class BeaconDevice implements Serializable {

    private String deviceUUID;
    private int major;
    private int minor;
    private int rssi;

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getRssi() {
        return rssi;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }
}
