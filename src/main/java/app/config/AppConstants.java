/*
 * Holds public static settings that any code can change: numeric limits, timeouts and thresholds
 * with fixed defaults, plus licence flags that the static initializer sets when the class loads.
 */
package app.config;

import com.bravofen.taskware.data.enums.LicenceType;

public class AppConstants {

    public static int defaultLimit = 50;
    public static int retryCount = 3;
    public static int maxAttempts = 3;
    public static int pollIntervalSeconds = 5;
    public static int shortTimeout = 10;

    public static int mediumLimit = 20;
    public static int mediumTimeout = 40;

    public static int highThreshold = 70;
    public static int alertThreshold = 60;
    public static int batchSize = 20;

    /**
     * These four have no initializer of their own; they take the static block's values at class
     * load and keep them unless reassigned elsewhere.
     */
    public static boolean subscriptionEnabled;
    public static boolean licenceValid;
    public static int licenceLevel;
    public static int licenceVersion;

    static {
        LicenceType type = LicenceType.Subscription;
        subscriptionEnabled = true;
        licenceValid = true;
        licenceLevel = 1;
        licenceVersion = 1;
    }

}
