/*
 * Uncaught-exception handler that relaunches the app at BootActivity through AppUtils.restartApp.
 * The intent it passes carries a boolean "crash" extra set to true.
 */
package app.crash;

import android.content.Context;
import android.content.Intent;

import com.bravofen.taskware.activity.BootActivity;

import app.network.query.AppUtils;

/**
 * If the application crashes, this handler catches it and restarts the app
 *
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

        public final Context context;

        public CrashHandler(Context context) {
            this.context = context;
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            Intent planeIntent = new Intent(this.context, BootActivity.class);
            // The thread and throwable are not recorded; only the crash flag reaches the restarted
            // activity.
            planeIntent.putExtra("crash", true);

            AppUtils.restartApp(this.context, planeIntent);
        }
}
