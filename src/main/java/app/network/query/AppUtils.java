/*
 * Static helpers shared across the app: a device identifier that is cached in memory and stored in
 * external storage, a one-second throttle for user actions, checks for NFC state and for running
 * services, and a restart that schedules the launch intent three seconds ahead before killing the
 * process. deviceId and lastActionTime are static, so every caller sees the same values.
 */
package app.network.query;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;
import com.bravofen.taskware.config.AppConfig;

import app.config.Permissions;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.UUID;

public final class AppUtils {
    public final static String TAG = "g.l.a.i.i";
    /**
     * Set after the first successful read or generation; it stays null while permissions are
     * missing or reading fails, so later calls try again.
     */
    public static String deviceId;
    public static long lastActionTime = 0L;

    public static String getDeviceId() {
        // Only a call that finds deviceId null touches storage: with every entry of
        // Permissions.required granted, it reads the first line of appdata.bin in external
        // storage, or creates that file with a random UUID if it is absent, so later process
        // starts read the same value.
        if (deviceId == null) {
            final Context context = AppConfig.instance.getApplicationContext();
            boolean havePermissions = true;
            String[] permissions = Permissions.required;

            // Below API 23, or with no context, the check is skipped and permissions count as
            // granted; any permission not granted (a non-zero result) skips storage, and null is
            // returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                        havePermissions = false;
                        break;
                    }
                }
            }

            if (havePermissions) {
                File installation = new File(Environment.getExternalStorageDirectory(), "appdata.bin");
                installation.getAbsolutePath();
                // An empty file makes readLine return null, leaving deviceId null for the next
                // call to retry.
                if (installation.exists()) {
                    try (BufferedReader reader = new BufferedReader(new FileReader(installation))) {
                        deviceId = reader.readLine();
                    } catch (IOException e) {
                        e.getMessage();
                    }
                } else {
                    // The generated id stays in memory even if writing the file fails, in which
                    // case the next process start generates a different one.
                    deviceId = UUID.randomUUID().toString();
                    try (final BufferedWriter writer = new BufferedWriter(new FileWriter(installation))) {
                        writer.write(deviceId);
                        writer.flush();
                    } catch (IOException e) {
                        e.getMessage();
                    }
                }
            }
        }
        return deviceId;
    }

    /**
     * Rejected calls don't move lastActionTime. Example: after a call accepted at 5000 ms, a call
     * at 5600 returns false, and a call at 6000 returns true and moves the window to 6000.
     */
    public static boolean allowAction() {
        if ((SystemClock.elapsedRealtime() - lastActionTime) < 1000) return false;
        lastActionTime = SystemClock.elapsedRealtime();
        return true;
    }

    public static boolean isNfcEnabled(final Context context) {
        final NfcManager nfc = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
        if (nfc != null) {
            try {
                NfcAdapter nfcAdapter = nfc.getDefaultAdapter();
                // A missing adapter, a disabled adapter or any exception from the adapter all
                // report NFC as off, as does a missing NfcManager.
                return nfcAdapter != null && nfcAdapter.isEnabled();
            } catch (final Exception ignore) {
            }
        }
        return false;
    }

    // Returns true when no service of the given class is running, false when one is
    public static boolean isServiceStopped(Context ctx, Class<?> serviceClass) {
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            // Integer.MAX_VALUE asks for the full list so no running instance is cut off; matching
            // is by fully qualified class name.
            for (ActivityManager.RunningServiceInfo service : activityManager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void restartApp(final Context context, final Intent mStartActivity) {
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP
                | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // FLAG_ONE_SHOT lets this pending intent be sent only once. The caller's intent gets the
        // flags above added to it.
        PendingIntent mPendingIntent = PendingIntent
                .getActivity(context, 0, mStartActivity,
                        PendingIntent.FLAG_ONE_SHOT);
        AlarmManager mgr = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        if (mgr != null) {
            // RTC fires at wall-clock time 3000 ms from now without waking the device; if no
            // AlarmManager is available, the process still exits with nothing scheduled.
            mgr.set(AlarmManager.RTC,
                    System.currentTimeMillis() + 3000, mPendingIntent);
        }
        // Ends the process at once, so nothing after this call runs; the relaunch depends entirely
        // on the alarm set above.
        System.exit(2);
    }
}
