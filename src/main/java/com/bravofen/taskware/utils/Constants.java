package com.bravofen.taskware.utils;

/**
 * App-wide constants. TAG is the tag errors are reported under.
 */
public final class Constants {

    public static final String TAG = "Taskware";

    private Constants() {
    }
}
