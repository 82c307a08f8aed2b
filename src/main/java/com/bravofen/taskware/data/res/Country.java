package com.bravofen.taskware.data.res;

import java.io.Serializable;

/**
 * A country of the phone code picker.
 */
public class Country implements Serializable {

    private String name;
    private String phoneCode;
    private String iso;

    public String getName() {
        return name;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getIso() {
        return iso;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }
}
