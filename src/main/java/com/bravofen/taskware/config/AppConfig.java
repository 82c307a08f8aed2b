/*
 * Application subclass that does one-time setup when the process starts. It publishes itself
 * through a static field, initializes image loading and Firebase, sets the API base URL and gives
 * default shared preferences to the auth helper. It also holds session-level fields that the rest
 * of the app reads and writes.
 */
package com.bravofen.taskware.config;

import android.app.Application;
import android.preference.PreferenceManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.bravofen.taskware.data.res.Device;
import com.bravofen.taskware.data.res.notification.NotificationData;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

import app.auth.SettingsPrefs;
import app.auth2.AuthUtil;
import app.network.RestApiClient;
import app.signing.ApiConfig2;

public class AppConfig extends Application {

    /**
     * Static handle to the running application; it stays null until onCreate assigns it.
     */
    public static AppConfig instance;

    public String sessionId;

    public String pendingTaskId;

    public Device device;
    public NotificationData notificationData;


    public boolean isOrganizationAdmin() {
        // Returns false when the stored flag is absent.
        return SettingsPrefs.prefs.getBoolean("organizationAdmin", false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        Fresco.initialize(this);

        FirebaseApp.initializeApp(this);
        // Firebase requires persistence to be enabled before the database instance is used for
        // anything else, so this call must stay ahead of any other database call.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);

        ApiConfig2.baseUrl = RestApiClient.serverUrl("https://api.company.example");

        AuthUtil.prefs = PreferenceManager.getDefaultSharedPreferences(this);
    }
}
