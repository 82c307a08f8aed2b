/*
 * Turns a push-notification broadcast's extras into a NotificationData and stores it on the shared
 * AppConfig instance, with the title extra as the session id. It first scans the extras for a
 * demandType that names a NotificationDemandType constant. It then stops unless a secure
 * organizationId setting exists and that demand type parsed. FirebaseCloudService uses the stored
 * notificationData as its signal to open a screen.
 */
package com.bravofen.taskware.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.enums.notification.NotificationDemandType;
import com.bravofen.taskware.data.res.notification.NotificationContent;
import com.bravofen.taskware.data.res.notification.NotificationData;

import app.taskware.util.AppUtil;
import app.auth.SettingsPrefs;

public class SendReceiver extends BroadcastReceiver {
    public String notificationKeyPrefix = "gcm.notification.";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                NotificationDemandType demandType = null;
                // An unknown or null demandType string leaves demandType null, which ends the
                // method below instead of throwing.
                for (String key : bundle.keySet()) {
                    String value = "Bundle Contains: key=" + key + " value=" + bundle.get(key);
                    if (key.equals("demandType")) {
                        String demandTypeValue = bundle.getString("demandType");
                        try {
                            demandType = demandTypeValue == null ? null : NotificationDemandType.valueOf(demandTypeValue);
                        } catch (IllegalArgumentException e) {
                            demandType = null;
                        }
                    }
                }

                // Without a stored organizationId nothing is saved, even for a valid notification.
                String organizationId = SettingsPrefs.getSecureString("organizationId");
                if (organizationId == null) {
                    return;
                }

                if (demandType == null) {
                    return;
                }

                // The notification title extra is kept as the session id, not displayed.
                String sessionId = bundle.getString(notificationKeyPrefix + "title");

                NotificationData notificationData = new NotificationData();
                // Parsing again cannot throw here, since the loop already found this string to be
                // a valid constant.
                notificationData.setDemandType(NotificationDemandType.valueOf(bundle.getString("demandType")));
                notificationData.setContent(AppUtil.fromJsonString(bundle.getString("content"), NotificationContent.class));

                AppConfig.instance.notificationData = notificationData;
                AppConfig.instance.sessionId = sessionId;
            }
        }
    }
}
