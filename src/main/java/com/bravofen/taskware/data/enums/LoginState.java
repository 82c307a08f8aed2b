/*
 * Outcomes of a login step, covering SMS code sending, waiting, verification and role access.
 */
package com.bravofen.taskware.data.enums;

public enum  LoginState {
    InvalidLoginInformation,
    SmsSended,
    SmsWaitTime,
    InvalidVerificationCode,
    LoginSuccessful,
    InvalidRoleAccess;
}
