package app.config;

import android.Manifest;

/**
 * The runtime permissions the app asks for at start.
 */
public final class Permissions {

    /**
     * Camera (photos, videos, QR codes), microphone (push-to-talk, sound records), location,
     * storage (media files and the device id file) and phone state (the device's number).
     */
    public static final String[] required = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
    };

    /** The same list, under the name the boot screen uses. */
    public static final String[] REQUIRED = required;

    private Permissions() {
    }
}
