/*
 * Describes an employee: name, contact details, image, role, emergency and report flags, ptt
 * channels and the branches they belong to. Employees sort by first name and then last name, both
 * ignoring case. The other accessors pass values through unchanged.
 */
package com.bravofen.taskware.data.res;

import com.bravofen.taskware.data.res.ptt.PttChannel;

import java.io.Serializable;
import java.util.List;

public class Employee implements Serializable, Comparable<Employee> {

    private List<Branch> branches;
    private String email;
    /**
     * Primitive flags, such as this one, emergencySMS and eventReportEmail, read false until they
     * are set.
     */
    private boolean emergencyCall;
    private boolean emergencySMS;
    private boolean eventReportEmail;
    private String firstName;
    private String id;
    private String image;
    private String lastName;
    /**
     * Boxed, so null, true and false are distinct states; unboxing a null, as an if test does,
     * throws NullPointerException.
     */
    private Boolean organizationAdmin;
    private String password;
    private String phoneNumber;
    private String pin;
    /**
     * A list of PttChannel objects, stored and returned as the same reference.
     */
    private List<PttChannel> pttChannels;
    /**
     * A Role held by reference; it stays null until setRole runs.
     */
    private Role role;
    /**
     * Also boxed, with the same null caveat as organizationAdmin.
     */
    private Boolean trackingActive;

    @Override
    public int compareTo(Employee other) {
        // Lower-cases both first names with the default locale, so "anna" and "Anna" tie;
        // firstName must be non-null on both sides.
        final int result = firstName.toLowerCase().compareTo(other.firstName.toLowerCase());

        // On a first-name tie, last names decide. For example, "Ana Zed" sorts after "Ana Bay"
        // because "zed" is greater than "bay"; lastName must then be non-null on both.
        if (result == 0) {
            return lastName.toLowerCase().compareTo(other.lastName.toLowerCase());
        }

        return result;
    }

    /**
     * Returns the stored list, not a copy, so changes made by the caller reach this employee.
     */
    public List<Branch> getBranches() {
        return branches;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLastName() {
        return lastName;
    }

    public Boolean getOrganizationAdmin() {
        return organizationAdmin;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPin() {
        return pin;
    }

    public List<PttChannel> getPttChannels() {
        return pttChannels;
    }

    public Role getRole() {
        return role;
    }

    public Boolean getTrackingActive() {
        return trackingActive;
    }

    public boolean isEmergencyCall() {
        return emergencyCall;
    }

    public boolean isEmergencySMS() {
        return emergencySMS;
    }

    public boolean isEventReportEmail() {
        return eventReportEmail;
    }

    public void setBranches(List<Branch> branches) {
        this.branches = branches;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmergencyCall(boolean emergencyCall) {
        this.emergencyCall = emergencyCall;
    }

    public void setEmergencySMS(boolean emergencySMS) {
        this.emergencySMS = emergencySMS;
    }

    public void setEventReportEmail(boolean eventReportEmail) {
        this.eventReportEmail = eventReportEmail;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOrganizationAdmin(Boolean organizationAdmin) {
        this.organizationAdmin = organizationAdmin;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPttChannels(List<PttChannel> pttChannels) {
        this.pttChannels = pttChannels;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public void setTrackingActive(Boolean trackingActive) {
        this.trackingActive = trackingActive;
    }
}
