/*
 * Firebase stand-in helper (own code): builds the Intents that carry a push message or a new
 * token to the app's FirebaseMessagingService, and delivers them as the system does: to the
 * app's service that handles com.google.firebase.MESSAGING_EVENT (declared in the manifest),
 * by startService. Under Robolectric a test can instead start the service with the Intent
 * (Robolectric.buildService(TheService.class, intent).create().startCommand(0, 1)).
 */
package com.google.firebase.standin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Map;

public final class Messages {

    private Messages() {
    }

    /** A message with these data pairs and, if title or body is not null, a notification. */
    public static Intent messageIntent(Map<String, String> data, String title, String body) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        if (data != null) {
            for (Map.Entry<String, String> e : data.entrySet()) {
                intent.putExtra(e.getKey(), e.getValue());
            }
        }
        if (title != null) {
            intent.putExtra(RemoteMessage.TITLE_KEY, title);
        }
        if (body != null) {
            intent.putExtra(RemoteMessage.BODY_KEY, body);
        }
        return intent;
    }

    public static Intent newTokenIntent(String token) {
        return new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, token);
    }

    /** The broadcast a push message also reaches the app's own receivers under. */
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    /**
     * Starts the app's messaging service(s) with the Intent; returns how many were found. A message
     * first reaches the app's receivers of ACTION_RECEIVE, as the system broadcasts it before the
     * messaging service runs.
     */
    public static int deliver(Context context, Intent intent) {
        if (FirebaseMessagingService.ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Intent receive = new Intent(intent).setAction(ACTION_RECEIVE).setPackage(context.getPackageName());
            List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(receive, 0);
            if (receivers != null) {
                for (ResolveInfo info : receivers) {
                    if (info.activityInfo == null) {
                        continue;
                    }
                    try {
                        android.content.BroadcastReceiver receiver = (android.content.BroadcastReceiver)
                                Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance();
                        receiver.onReceive(context, new Intent(receive).setClassName(info.activityInfo.packageName, info.activityInfo.name));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        Intent query = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        int count = 0;
        if (services != null) {
            for (ResolveInfo info : services) {
                if (info.serviceInfo == null) {
                    continue;
                }
                Intent explicit = new Intent(intent).setClassName(info.serviceInfo.packageName, info.serviceInfo.name);
                context.startService(explicit);
                count++;
            }
        }
        return count;
    }
}
