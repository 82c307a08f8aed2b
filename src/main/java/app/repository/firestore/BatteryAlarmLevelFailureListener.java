/*
 * Failure callback for the battery alarm level write in Firestore. It keeps the written object so
 * the error log can name its class.
 */
package app.repository.firestore;

import android.util.Log;

import com.bravofen.taskware.data.req.DeviceBatteryAlarmLevelDTO;

import com.google.android.gms.tasks.OnFailureListener;

public final class BatteryAlarmLevelFailureListener implements OnFailureListener {
    public final DeviceBatteryAlarmLevelDTO batteryAlarmLevel;

    public BatteryAlarmLevelFailureListener(DeviceBatteryAlarmLevelDTO batteryAlarmLevel) {
        this.batteryAlarmLevel = batteryAlarmLevel;
    }

    @Override
    public final void onFailure(Exception e) {
        // For a plain DTO, the message reads DeviceBatteryAlarmLevelDTO Error adding document
        // followed by the exception text. The exception is also passed to Log.e, so its stack
        // trace is logged.
        String message = this.batteryAlarmLevel.getClass().getSimpleName() + " Error adding document " + e;
        Log.e("BatteryAlarmLevelFailureListener", message, e);
    }
}
