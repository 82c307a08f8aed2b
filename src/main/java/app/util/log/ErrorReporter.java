/*
 * Writes an error both to the Android log and to the Crashlytics breadcrumb log as "tag :
 * message". reportError also records the throwable as a non-fatal, while logError sends text only.
 */
package app.util.log;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ErrorReporter {

    public static void reportError(String tag, String message, Throwable exception){
        Log.e(tag, message, exception);
        FirebaseCrashlytics.getInstance().log(tag +" : "+message);
        // hand the exception to the crash reporter as a non-fatal
        FirebaseCrashlytics.getInstance().recordException(exception);
    }

    public static void logError(String tag, String message){
        Log.e(tag, message);
        FirebaseCrashlytics.getInstance().log(tag +" : "+message);
    }
}
