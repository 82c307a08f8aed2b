/*
 * Firebase stand-in (own code, not Firebase's). Crash reporting is a service that is not
 * rebuilt here: log and recordException keep nothing (the app logs to logcat itself).
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
    }

    public void recordException(Throwable throwable) {
    }
}
