/*
 * Registration record that pairs a code with a device serial number and a Firestore timestamp
 * field.
 */
package com.bravofen.taskware.data.res;

import com.google.firebase.firestore.FieldValue;

import java.io.Serializable;

public class DeviceRegister implements Serializable {

    /**
     * Plain strings that stay null until their setters run.
     */
    private String code;
    private String deviceSn;
    /**
     * Starts as FieldValue.serverTimestamp() rather than null, so getDate returns that value until setDate replaces it.
     */
    private FieldValue date = FieldValue.serverTimestamp();

    public String getCode() {
        return code;
    }

    public FieldValue getDate() {
        return date;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Passing another FieldValue replaces the server-timestamp sentinel, and passing null leaves
     * date null.
     */
    public void setDate(FieldValue date) {
        this.date = date;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }
}
