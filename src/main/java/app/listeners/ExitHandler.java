package app.listeners;

import android.app.Activity;

/**
 * Leaves the app from a screen that has nothing left to go back to: the screen and the task
 * below it are finished; the process is left to the system.
 */
public final class ExitHandler {

    public static void exit(Activity activity) {
        activity.finishAffinity();
    }
}
