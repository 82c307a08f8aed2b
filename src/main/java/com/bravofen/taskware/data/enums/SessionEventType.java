package com.bravofen.taskware.data.enums;

/**
 * Oturum eylemleri için kullanılan enumerator
 */
public enum SessionEventType {
    /** Oturum açma */
    LOGIN,
    /** Oturum sonlandırara */
    LOGOUT;
}
