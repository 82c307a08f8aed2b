/*
 * Raises a low-battery alarm once per drop below a threshold. The persisted flag
 * BATTERY_ALARM_MESSAGE_SEND marks that an alarm was sent. While it is false, a level at or below
 * AppConstants.batchSize sets it and saves an alarm record. While it is true, nothing is sent, and
 * the flag clears only once the level rises above the threshold plus bufferLevel.
 */
package app.battery.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.config.AppConstants;
import app.network.AppRepositories;
import app.taskware.util.AppUtil;
import app.network.query.AppUtils;
import app.auth.SettingsPrefs;

import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.req.DeviceBatteryAlarmLevelDTO;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Device;
import com.bravofen.taskware.utils.commons.BatteryUtil;
import com.bravofen.taskware.utils.service.location.LocationService;

import com.google.firebase.firestore.FieldValue;

import java.util.List;

/**
 * The type Battery receiver.
 *
 */
public class BatteryReceiver extends BroadcastReceiver {


    /**
     * The level must rise this far above the threshold before a new alarm can be sent, so small
     * swings around it don't resend the alarm.
     */
    public int bufferLevel = 2;


    @Override
    public void onReceive(Context context, Intent intent) {
        BatteryUtil.BatteryStatus batteryStatus = BatteryUtil.getStatus(intent);

        if (SettingsPrefs.getBoolean("BATTERY_ALARM_MESSAGE_SEND", false)) {

            int currentLimit = AppConstants.batchSize;
            int nextLimit;
            // Example: a threshold of 15 gives nextLimit 17, so the flag clears at 18 or more;
            // from 98 up no margin is added, which keeps nextLimit within 100.
            if (currentLimit <= 97) {
                nextLimit = currentLimit + bufferLevel;
            } else {
                nextLimit = currentLimit;
            }

            if (batteryStatus.getLevel() > nextLimit) {
                SettingsPrefs.putBoolean("BATTERY_ALARM_MESSAGE_SEND", false);
            }

        } else {
            if (batteryStatus.getLevel() <= AppConstants.batchSize) {


                // The flag is set before any save, so later broadcasts send nothing until it
                // clears, even when no branch is found below.
                SettingsPrefs.putBoolean("BATTERY_ALARM_MESSAGE_SEND", true);
                DeviceBatteryAlarmLevelDTO deviceBatteryStatus = new DeviceBatteryAlarmLevelDTO();


                DeviceBatteryAlarmLevelDTO messageDTO = deviceBatteryStatus;
                messageDTO.batteryLevel = batteryStatus.getLevel();
                messageDTO.deviceDate = System.currentTimeMillis();
                // deviceDate is the phone's clock, while date is a Firestore sentinel that the
                // server replaces with its own time.
                messageDTO.date = FieldValue.serverTimestamp();
                String userDeviceUDID = SettingsPrefs.getString("deviceId");
                messageDTO.deviceId = userDeviceUDID;
                messageDTO.deviceSn = AppUtils.getDeviceId();

                messageDTO.location = AppUtil.toLatLng(LocationService.lastLocation);


                // With a stored branchId the alarm is saved once; otherwise it is saved once per
                // branch of the configured device, and not at all if there are none.
                if (SettingsPrefs.getSecureString("branchId") != null) {

                    String mBranchID = SettingsPrefs.getSecureString("branchId");
                    messageDTO.branchId = mBranchID;

                    AppRepositories.instance.batteryAlarmRepository.saveBatteryAlarmLevel(
                            SettingsPrefs.getSecureString("organizationId"),
                            messageDTO
                    );


                } else {
                    Device device = AppConfig.instance.device;

                    /// Check if branch exist
                    if (device != null && device.getBranches() != null && device.getBranches().size() >= 1) {


                        List<Branch> branchList = device.getBranches();


                        for (Branch branch : branchList) {

                            messageDTO.branchId = branch.getId();
                            AppRepositories.instance.batteryAlarmRepository.saveBatteryAlarmLevel(SettingsPrefs.getSecureString("organizationId"), messageDTO);


                        }


                    }
                }

            }
        }


    }


}
