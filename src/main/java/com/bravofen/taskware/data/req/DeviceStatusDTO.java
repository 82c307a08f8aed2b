/*
 * Snapshot of a device's status: identity, OS release, model and brand, app version, IMEI and
 * operator, connectivity flags, traffic counters, battery level and charging state, location, and
 * last online and offline times. Every field is private behind a getter and setter, so a bean
 * mapper such as Firestore's sees property names derived from those accessors. The date field
 * carries the server-timestamp sentinel so the server stamps the write. deviceDate, lastOnlineDate
 * and lastOfflineDate are device-supplied longs that start at 0 when never set.
 */
package com.bravofen.taskware.data.req;

import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.GeoPoint;

import java.io.Serializable;

public class DeviceStatusDTO implements Serializable {

    /**
     * Defaults to the shared FieldValue.serverTimestamp() value. setDate may replace it, including with null.
     */
    private FieldValue date = FieldValue.serverTimestamp();

    private String deviceId;

    private String branchId;

    private String deviceName;

    private String versionRelease;

    /**
     * connectedMobile and connectedWifi are independent booleans; nothing here stops both being
     * true or both false.
     */
    private boolean connectedMobile;

    private boolean connectedWifi;

    /**
     * txKB and rxKB are stored exactly as given with no conversion, so any scaling must happen
     * before setTxKB or setRxKB.
     */
    private long txKB;

    private long rxKB;

    /**
     * A float here, while DeviceBatteryAlarmLevelDTO uses an int; a value such as 0.5 or 50 is
     * stored as passed, with no check of range or scale.
     */
    private float batteryLevel;

    private String model;

    private String brand;

    private boolean charging;

    private String appVersionName;

    /**
     * Kept as a String, so a numeric version code must be turned into text by the caller before
     * setAppVersionCode.
     */
    private String appVersionCode;

    private String imei;

    private String operatorName;

    private long deviceDate;

    private GeoPoint location;

    /**
     * lastOnlineDate and lastOfflineDate are set independently; no order between them is enforced
     * and both start at 0.
     */
    private long lastOnlineDate;

    private long lastOfflineDate;

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public float getBatteryLevel() {
        return batteryLevel;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getBrand() {
        return brand;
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

    public String getDeviceName() {
        return deviceName;
    }

    public String getImei() {
        return imei;
    }

    public long getLastOfflineDate() {
        return lastOfflineDate;
    }

    public long getLastOnlineDate() {
        return lastOnlineDate;
    }

    public GeoPoint getLocation() {
        return location;
    }

    public String getModel() {
        return model;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public long getRxKB() {
        return rxKB;
    }

    public long getTxKB() {
        return txKB;
    }

    public String getVersionRelease() {
        return versionRelease;
    }

    /**
     * isCharging, isConnectedMobile and isConnectedWifi use the is-prefix form, which Firestore's
     * mapper turns into the properties charging, connectedMobile and connectedWifi.
     */
    public boolean isCharging() {
        return charging;
    }

    public boolean isConnectedMobile() {
        return connectedMobile;
    }

    public boolean isConnectedWifi() {
        return connectedWifi;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setBatteryLevel(float batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
    }

    public void setConnectedMobile(boolean connectedMobile) {
        this.connectedMobile = connectedMobile;
    }

    public void setConnectedWifi(boolean connectedWifi) {
        this.connectedWifi = connectedWifi;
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

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLastOfflineDate(long lastOfflineDate) {
        this.lastOfflineDate = lastOfflineDate;
    }

    public void setLastOnlineDate(long lastOnlineDate) {
        this.lastOnlineDate = lastOnlineDate;
    }

    public void setLocation(GeoPoint location) {
        this.location = location;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setRxKB(long rxKB) {
        this.rxKB = rxKB;
    }

    public void setTxKB(long txKB) {
        this.txKB = txKB;
    }

    public void setVersionRelease(String versionRelease) {
        this.versionRelease = versionRelease;
    }
}
