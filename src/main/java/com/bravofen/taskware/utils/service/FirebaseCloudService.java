/*
 * Handles Firebase messaging callbacks. A new token is stored in SettingsPrefs with a flag marking
 * it new. An incoming message is rebuilt into a NotificationData from its own data map and routed
 * to one of four activities, but only when a NotificationData is already set on
 * AppConfig.instance; that field is cleared afterwards. startNotificationActivity hands each
 * payload over through static fields of the target activity and launches it with
 * FLAG_ACTIVITY_NEW_TASK, because the calling context is a service, not an activity.
 */
package com.bravofen.taskware.utils.service;

import android.content.Context;
import android.content.Intent;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;
import com.bravofen.taskware.activity.bg.NotificationMessageActivity;
import com.bravofen.taskware.activity.bg.NotificationTaskActivity;
import com.bravofen.taskware.activity.bg.StationCodeRequestActivity;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.enums.notification.NotificationDemandType;
import com.bravofen.taskware.data.res.notification.NotificationContent;
import com.bravofen.taskware.data.res.notification.NotificationData;
import com.bravofen.taskware.data.res.notification.NotificationTask;
import com.google.firebase.messaging.FirebaseMessagingService;

import app.taskware.util.AppUtil;
import app.auth.SettingsPrefs;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseCloudService extends FirebaseMessagingService {
    /**
     * Stores the token and raises NEW_TOKEN_FCM to mark the stored token as new.
     */
    @Override
    public void onNewToken(String token) {
        SettingsPrefs.putString("token", token);
        SettingsPrefs.putBoolean("NEW_TOKEN_FCM", true);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        if (!message.getData().isEmpty()) {
            String mapDataLog = "Map Data: " + message.getData();
        }

        message.getNotification();
        if (message.getData().size() > defaultCode) {
            String loggerMessage = "Message data payload: " + message.getData();
        }
        // The shared field works as a gate: a message opens a screen only after SendReceiver has
        // stored data. Clearing it means the next message needs a fresh one.
        if (AppConfig.instance.notificationData != null) {
            NotificationData notificationData = new NotificationData();
            // Here demandType must be present and name a constant, because valueOf throws on null
            // or unknown names.
            notificationData.setDemandType(NotificationDemandType.valueOf(message.getData().get("demandType")));
            notificationData.setContent(AppUtil.fromJsonString(message.getData().get("content"), NotificationContent.class));
            startNotificationActivity(this, notificationData, message.getNotification() != null ? message.getNotification().getTitle() : null);
            AppConfig.instance.notificationData = null;
        }
    }

    /**
     * Targets read their payload from static fields, so these are set before startActivity; null
     * content makes the getters throw.
     */
    public static void startNotificationActivity(Context context, NotificationData notificationData, String title) {
        Intent ev;
        // Cases follow the declaration order of NotificationDemandType
        switch (notificationData.getDemandType().ordinal()) {
            // Ordinal 2 shows a plain message together with the notification title.
            case 2:
                NotificationMessageActivity.notification = notificationData.getContent().getNotificationMessage();
                NotificationMessageActivity.title = title;
                ev = new Intent(context, NotificationMessageActivity.class);
                ev.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(ev);
                break;
            case 3:
                // A task notification also records its task id as pending and the title as the
                // session id in AppConfig, as SendReceiver does.
                NotificationTask notificationTask = notificationData.getContent().getNotificationTask();
                AppConfig.instance.pendingTaskId = notificationTask.getTaskId();
                AppConfig.instance.sessionId = title;
                NotificationTaskActivity.notification = notificationTask;
                NotificationTaskActivity.title = title;
                ev = new Intent(context, NotificationTaskActivity.class);
                ev.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(ev);
                break;
            // Ordinal 1 opens an image or video request, with randomRequest cleared.
            case 1:
                ImageOrVideoRequestActivity.currentRequest = notificationData.getContent().getNotificationRequest();
                ImageOrVideoRequestActivity.randomRequest = false;
                ev = new Intent(context, ImageOrVideoRequestActivity.class);
                ev.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(ev);
                break;
            // Ordinal 0 opens the station code request; any ordinal outside 0 to 3 starts nothing.
            case 0:
                StationCodeRequestActivity.notification = notificationData.getContent().getNotificationRead();
                ev = new Intent(context, StationCodeRequestActivity.class);
                ev.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(ev);
                break;
        }
    }

    /**
     * Threshold for the payload-size check, so any non-empty data map exceeds it.
     */
    public static final int defaultCode = 0;
}
