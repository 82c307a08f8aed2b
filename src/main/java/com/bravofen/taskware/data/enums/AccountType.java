/*
 * Distinguishes an admin account from an ordinary employee account.
 */
package com.bravofen.taskware.data.enums;

public enum  AccountType {
    Admin, Employee;
}
