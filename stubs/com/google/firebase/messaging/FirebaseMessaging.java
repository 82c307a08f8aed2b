/*
 * Firebase stand-in (own code, not Firebase's). Push delivery is a service that is not rebuilt
 * here: getToken gives this installation's token (made once per run, random) and, when it makes
 * it, hands it to the app's messaging service's onNewToken.
 */
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.standin.Messages;

import java.security.SecureRandom;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        boolean created = false;
        String current;
        synchronized (this) {
            if (token == null) {
                byte[] bytes = new byte[24];
                new SecureRandom().nextBytes(bytes);
                StringBuilder sb = new StringBuilder("local-");
                for (byte b : bytes) {
                    sb.append(String.format("%02x", b & 0xff));
                }
                token = sb.toString();
                created = true;
            }
            current = token;
        }
        if (created) {
            Context context = FirebaseApp.getInstance().getApplicationContext();
            if (context != null) {
                Messages.deliver(context, Messages.newTokenIntent(current));
            }
        }
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult(current);
        return source.getTask();
    }
}
