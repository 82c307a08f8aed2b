/*
 * Models a customer branch with its address, contacts, executive details, a Firestore GeoPoint
 * location, a range and a time zone. Branches sort by name and then by customer id, both ignoring
 * case, so a sorted list groups same-named branches by customer.
 */
package com.bravofen.taskware.data.res;

import com.google.firebase.firestore.GeoPoint;

import java.io.Serializable;
import java.util.List;

public class Branch implements Serializable, Comparable<Branch> {

    private String address;
    private String customerId;
    private List<EmergencyContact> emergencyContactList;
    private String executiveName;
    private String executivePhone;
    private String id;
    private GeoPoint location;
    private String name;
    /**
     * An int with no unit fixed here; it reads 0 until setRange is called.
     */
    private int range;
    private String timeZone;
    /**
     * A primitive flag, so it reads false rather than null until it is set.
     */
    private boolean userInformationApproved;
    private String userInformationText;

    @Override
    public int compareTo(Branch other) {
        // Both names are lower-cased with the default locale before comparing, so "North" and
        // "north" tie here; both names must be non-null.
        final int result = name.toLowerCase().compareTo(other.name.toLowerCase());

        // Only a name tie reaches the customer-id comparison. For example, two "Depot" branches
        // with ids "c2" and "C1" order C1 first; customerId must then be non-null on both.
        if (result == 0) {
            return customerId.toLowerCase().compareTo(other.customerId.toLowerCase());
        }

        return result;
    }

    public String getAddress() {
        return address;
    }

    public String getCustomerId() {
        return customerId;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this branch.
     */
    public List<EmergencyContact> getEmergencyContactList() {
        return emergencyContactList;
    }

    public String getExecutiveName() {
        return executiveName;
    }

    public String getExecutivePhone() {
        return executivePhone;
    }

    public String getId() {
        return id;
    }

    public GeoPoint getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public int getRange() {
        return range;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public boolean isUserInformationApproved() {
        return userInformationApproved;
    }

    public String getUserInformationText() {
        return userInformationText;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEmergencyContactList(List<EmergencyContact> emergencyContactList) {
        this.emergencyContactList = emergencyContactList;
    }

    public void setExecutiveName(String executiveName) {
        this.executiveName = executiveName;
    }

    public void setExecutivePhone(String executivePhone) {
        this.executivePhone = executivePhone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(GeoPoint location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setUserInformationApproved(boolean userInformationApproved) {
        this.userInformationApproved = userInformationApproved;
    }

    public void setUserInformationText(String userInformationText) {
        this.userInformationText = userInformationText;
    }
}
