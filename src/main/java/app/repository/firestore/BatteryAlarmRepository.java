/*
 * Merges one device's battery alarm level into Firestore at
 * account/default/organization/{organizationId}/deviceBatteryAlarmLevel/{deviceSn}. Failures are
 * logged through the paired listener.
 */
package app.repository.firestore;

import app.network.AppRepositories;

import com.bravofen.taskware.data.req.DeviceBatteryAlarmLevelDTO;

import com.google.firebase.firestore.SetOptions;

public class BatteryAlarmRepository {

    // 执行保存

    public void saveBatteryAlarmLevel( String organizationId, DeviceBatteryAlarmLevelDTO batteryAlarmLevel) {
        // A null organization skips the write silently. With SetOptions.merge, only the fields the
        // object serializes are updated, and any other stored fields stay.
        if(organizationId == null) {
            return;
        }
        AppRepositories.instance.accountDocument()
                .collection("organization")
                .document(organizationId)
                .collection("deviceBatteryAlarmLevel")
                .document(batteryAlarmLevel.deviceSn)
                .set(batteryAlarmLevel, SetOptions.merge())
                .addOnSuccessListener(new BatteryAlarmLevelSuccessListener(batteryAlarmLevel))
                .addOnFailureListener(new BatteryAlarmLevelFailureListener(batteryAlarmLevel));
    }
}
