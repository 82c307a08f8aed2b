/*
 * Describes a registered device: its identifiers, owning organization, licence type, expiry, call
 * settings, kiosk and location flags, and the branches and employees linked to it. Accessors store
 * and return values as given, with no checks and no copying.
 */
package com.bravofen.taskware.data.res;

import com.bravofen.taskware.data.enums.LicenceType;

import java.io.Serializable;
import java.util.List;

public class Device implements Serializable {

    /**
     * Primitive flags, such as this one, kioskMode and locationControl, read false until they are
     * set.
     */
    private boolean advancedTourWarning;
    /**
     * Holds Branch objects, which sort by name and then customer id, so Collections.sort can order
     * this list.
     */
    private List<Branch> branches;
    private List<String> callNumbers;
    /**
     * A plain int whose meaning this class does not fix; it defaults to 0.
     */
    private int callType;
    private String deviceId;
    private String deviceSn;
    /**
     * When this list is sorted, employees order by first name and then last name, ignoring case.
     */
    private List<Employee> employees;
    /**
     * A long whose unit is not fixed here; it reads 0 until setExpireDate is called.
     */
    private long expireDate;
    private boolean kioskMode;
    /**
     * An enum field, so it can be null; a switch on a null value throws NullPointerException.
     */
    private LicenceType licenceType;
    private boolean locationControl;
    private String name;
    private String organizationId;
    private String organizationName;

    public List<Branch> getBranches() {
        return branches;
    }

    public List<String> getCallNumbers() {
        return callNumbers;
    }

    public int getCallType() {
        return callType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    /**
     * Returns the same list object the setter stored, so edits made by a caller also change this
     * device's list.
     */
    public List<Employee> getEmployees() {
        return employees;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public LicenceType getLicenceType() {
        return licenceType;
    }

    public String getName() {
        return name;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public boolean isAdvancedTourWarning() {
        return advancedTourWarning;
    }

    public boolean isKioskMode() {
        return kioskMode;
    }

    public boolean isLocationControl() {
        return locationControl;
    }

    public void setAdvancedTourWarning(boolean advancedTourWarning) {
        this.advancedTourWarning = advancedTourWarning;
    }

    public void setBranches(List<Branch> branches) {
        this.branches = branches;
    }

    public void setCallNumbers(List<String> callNumbers) {
        this.callNumbers = callNumbers;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setEmployees(List<Employee> employees) {
        this.employees = employees;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public void setKioskMode(boolean kioskMode) {
        this.kioskMode = kioskMode;
    }

    public void setLicenceType(LicenceType licenceType) {
        this.licenceType = licenceType;
    }

    public void setLocationControl(boolean locationControl) {
        this.locationControl = locationControl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
}
