/*
 * Records who made a recording and where: device id and serial, the employee's id and full name, a
 * path, and a start time kept as a long. Each field is set independently with no checks, and the
 * strings stay null until set.
 */
package com.bravofen.taskware.data.res.ptt;

import java.io.Serializable;

public class PttRecordDetail implements Serializable {
    private String deviceId;
    private String deviceSn;
    private String employeeFullName;
    private String employeeId;
    private String path;
    /**
     * Primitive long, so it reads 0 when never set; nothing here fixes its unit, so writers and
     * readers must agree on one.
     */
    private long startDate;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getEmployeeFullName() {
        return employeeFullName;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getPath() {
        return path;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setEmployeeFullName(String employeeFullName) {
        this.employeeFullName = employeeFullName;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

}
