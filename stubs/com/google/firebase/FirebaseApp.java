/*
 * Firebase stand-in (own code, not Firebase's): the default app only keeps the application
 * Context it was initialised with (used by Storage for content:// files and by Messaging to reach
 * the app's messaging service). Nothing else is configured: all data lives in this process.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        defaultApp = new FirebaseApp(app != null ? app : context);
        return defaultApp;
    }

    /** The default app; one without a Context when nothing initialised it (e.g. a server in the same JVM). */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(null);
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
