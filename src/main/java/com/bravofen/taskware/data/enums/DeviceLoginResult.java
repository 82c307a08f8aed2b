/*
 * Lists the outcomes of a device login: success or the reason it failed.
 */
package com.bravofen.taskware.data.enums;

public enum  DeviceLoginResult {
    ResponseSuccess,
    DeviceNotFound,
    EmployeeNotFound,
    OrganizationNotFound,
    DeviceAndBranchNotSameBranch,
    UserNotAssignedDevice;
}
