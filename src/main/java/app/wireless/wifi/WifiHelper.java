package app.wireless.wifi;

import android.net.wifi.WifiManager;

/**
 * Wi-Fi helpers for the scanner.
 */
public final class WifiHelper {

    private WifiHelper() {
    }

    /**
     * Called once Wi-Fi could not be switched on. The scanner takes no Wi-Fi lock and leaves no scan
     * request pending, so there is nothing left to release.
     */
    public static void cleanUp(WifiManager wifiManager) {
    }
}
