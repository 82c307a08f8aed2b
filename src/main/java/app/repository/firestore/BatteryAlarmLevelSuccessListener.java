/*
 * Success callback paired with the battery alarm level write. It holds the written object, but its
 * onSuccess gives no log, return value or state change, so a successful write is silent.
 */
package app.repository.firestore;

import com.bravofen.taskware.data.req.DeviceBatteryAlarmLevelDTO;

import com.google.android.gms.tasks.OnSuccessListener;

public final class BatteryAlarmLevelSuccessListener implements OnSuccessListener<Void> {
    public final DeviceBatteryAlarmLevelDTO batteryAlarmLevel;

    public BatteryAlarmLevelSuccessListener(DeviceBatteryAlarmLevelDTO batteryAlarmLevel) {
        this.batteryAlarmLevel = batteryAlarmLevel;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        this.batteryAlarmLevel.getClass().getSimpleName();
    }
}
