/*
 * Dialog handler that restarts the app at BootActivity. It schedules a one-shot launch intent
 * three seconds ahead through AlarmManager, then kills the process, with the same steps as
 * AppUtils.restartApp but a fixed target.
 */
package app.network.query;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.bravofen.taskware.activity.BootActivity;
import com.bravofen.taskware.config.AppConfig;

public final class RestartClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public RestartClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final Activity activity = this.activity;
        Intent mStartActivity = new Intent(activity, BootActivity.class);
        String tag = AppUtils.TAG;
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP
                | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The pending intent and the alarm use the base context of AppConfig.instance; the
        // activity is used only to build the intent.
        PendingIntent mPendingIntent = PendingIntent
                .getActivity(AppConfig.instance.getBaseContext(), 0, mStartActivity,
                        PendingIntent.FLAG_ONE_SHOT);
        AlarmManager mgr = (AlarmManager) AppConfig.instance.getBaseContext()
                .getSystemService(Context.ALARM_SERVICE);
        if (mgr != null) {
            mgr.set(AlarmManager.RTC,
                    System.currentTimeMillis() + 3000, mPendingIntent);
        }
        // Exit code 2 ends the process immediately; if no AlarmManager was found, the app closes
        // without being relaunched.
        System.exit(2);
    }
}
