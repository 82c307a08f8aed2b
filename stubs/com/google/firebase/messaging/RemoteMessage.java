/*
 * Firebase stand-in (own code, not Firebase's): a push message as delivered to the app's
 * messaging service: its data pairs and, when it has one, its notification (title, body).
 * It reads the delivery Intent's extras: "gcm.notification.title" / "gcm.notification.body" are
 * the notification; keys starting with "google." or "gcm." and "from", "collapse_key",
 * "message_type" are delivery details; every other String extra is a data pair.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {

    public static final String TITLE_KEY = "gcm.notification.title";
    public static final String BODY_KEY = "gcm.notification.body";

    private final Map<String, String> data = new LinkedHashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        String title = null;
        String body = null;
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (key.equals(TITLE_KEY)) {
                    title = String.valueOf(value);
                } else if (key.equals(BODY_KEY)) {
                    body = String.valueOf(value);
                } else if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("collapse_key") && !key.equals("message_type")) {
                    data.put(key, (String) value);
                }
            }
        }
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
