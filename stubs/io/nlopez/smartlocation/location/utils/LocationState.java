// Stand-in for io.nlopez.smartlocation (Smart Location Library, not served by a registry here):
// only the members the app calls.
package io.nlopez.smartlocation.location.utils;

import android.content.Context;
import android.provider.Settings;

public class LocationState {

    private static LocationState instance;
    private final Context context;

    private LocationState(Context context) {
        this.context = context;
    }

    public static LocationState with(Context context) {
        if (instance == null) {
            instance = new LocationState(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** Location services count as on for any location mode but off (0); a missing setting is off. */
    public boolean locationServicesEnabled() {
        try {
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) != 0;
        } catch (Settings.SettingNotFoundException e) {
            return false;
        }
    }
}
