package app.wireless.wifi.state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import app.wireless.wifi.WifiScanner;

/**
 * Waits for Wi-Fi to reach the enabled state, then hands on to the scanner.
 */
public class WifiStateReceiver extends BroadcastReceiver {

    private final WifiScanner.WifiStateCallback callback;

    public WifiStateReceiver(WifiScanner.WifiStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
        if (state == WifiManager.WIFI_STATE_ENABLED) {
            callback.onWifiEnabled();
        }
    }
}
