package com.bravofen.taskware.data.res;

import g.n.c.y.o_2;

import java.io.Serializable;

public class RemindPin implements Serializable {

    /**
     * Starts as o_2.b, so it is never null unless setDate(null) is called.
     */
    private o_2 date = o_2.b;
    /**
     * deviceDate is a raw long kept separately from date; 0 when never set.
     */
    private long deviceDate;
    private String deviceId;
    private String deviceSn;
    private String employeeId;
    /**
     * responseStatus is an int and is 0 when never set.
     */
    private int responseStatus;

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

    public String getEmployeeId() {
        return employeeId;
    }

    public int getResponseStatus() {
        return responseStatus;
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

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setResponseStatus(int responseStatus) {
        this.responseStatus = responseStatus;
    }
}
