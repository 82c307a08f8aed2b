package com.bravofen.taskware.data.res;

import java.io.Serializable;

/**
 * An emergency contact of a branch.
 */
public class EmergencyContact implements Serializable {

    private String name;
    private String phoneNumber;

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
