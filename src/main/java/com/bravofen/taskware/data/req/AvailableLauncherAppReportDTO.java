/*
 * Carries one report of whether a launcher app is available on a device. The report is tagged with
 * branch, device, serial and employee identifiers, a device-side timestamp and a Firestore
 * GeoPoint location. Fields are public and mirrored by plain getters and setters, so direct field
 * access and a bean mapper reach the same values. Unlike several sibling DTOs, it has no
 * server-timestamp field.
 */
package com.bravofen.taskware.data.req;

import com.google.firebase.firestore.GeoPoint;

import java.io.Serializable;

public class AvailableLauncherAppReportDTO implements Serializable
{
    public String branchId;

    /**
     * deviceDate is a primitive long, so a report whose date was never set carries 0 rather than
     * null.
     */
    public long deviceDate;

    public String deviceId;

    public String deviceSn;

    public String employeeId;

    /**
     * Stays false until setAvailableLauncher is called.
     */
    public boolean availableLauncher;

    public GeoPoint location;

    public String getBranchId()
    {
        return branchId;
    }

    public long getDeviceDate()
    {
        return deviceDate;
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    public String getDeviceSn()
    {
        return deviceSn;
    }

    public String getEmployeeId()
    {
        return employeeId;
    }

    public GeoPoint getLocation()
    {
        return location;
    }

    /**
     * The is-prefix getter follows the JavaBean boolean convention, which Firestore's mapper turns
     * into the property availableLauncher.
     */
    public boolean isAvailableLauncher()
    {
        return availableLauncher;
    }

    public void setAvailableLauncher(boolean availableLauncher)
    {
        this.availableLauncher = availableLauncher;
    }

    public void setBranchId(String branchId)
    {
        this.branchId = branchId;
    }

    public void setDeviceDate(long deviceDate)
    {
        this.deviceDate = deviceDate;
    }

    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    public void setDeviceSn(String deviceSn)
    {
        this.deviceSn = deviceSn;
    }

    public void setEmployeeId(String employeeId)
    {
        this.employeeId = employeeId;
    }

    public void setLocation(GeoPoint location)
    {
        this.location = location;
    }
}
