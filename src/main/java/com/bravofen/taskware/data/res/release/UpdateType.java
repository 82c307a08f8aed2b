/*
 * Lists the update policies a release can carry: none, or optional or mandatory in each of two
 * styles.
 */
package com.bravofen.taskware.data.res.release;

public enum UpdateType {
    NONE,
    NORMAL_OPTIONAL,
    NORMAL_MANDATORY,
    INN_APP_OPTIONAL,
    INN_APP_MANDATORY
}
