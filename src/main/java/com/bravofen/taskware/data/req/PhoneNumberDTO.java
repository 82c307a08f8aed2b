/*
 * Plain public-field holder pairing a device's identifiers and branch with a phone number.
 */
package com.bravofen.taskware.data.req;

public class PhoneNumberDTO {
    public String deviceId;

    public String deviceSn;

    public String phoneNumber;

    public String branchId;
}
