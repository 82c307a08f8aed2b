/*
 * Public-field record of a device restart with no accessors; date stays null until a caller
 * assigns it.
 */
package com.bravofen.taskware.data.req;

import com.google.firebase.firestore.FieldValue;

import java.io.Serializable;

public class DeviceRestartedDTO implements Serializable {

    public FieldValue date;

    public String deviceId;

    public String deviceSn;

    public String branchId;

    public long deviceDate;
}
