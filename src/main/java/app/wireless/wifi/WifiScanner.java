package app.wireless.wifi;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import app.scanner.WifiResultHandler;
import app.wireless.wifi.connection.WifiConnectionReceiver;
import app.wireless.wifi.scan.WifiScanReceiver;
import app.wireless.wifi.state.WifiStateReceiver;

/**
 * One Wi-Fi scan: once Wi-Fi is on (wifiStateCallback), registers scanReceiver and starts a scan;
 * the results go to scanListener.
 */
public class WifiScanner {

    public interface WifiStateCallback {
        void onWifiEnabled();
    }

    public final Context context;
    public final WifiManager wifiManager;
    public WifiResultHandler scanListener;
    public WifiStateReceiver wifiStateReceiver;
    public WifiConnectionReceiver connectionReceiver;
    public WifiScanReceiver scanReceiver;
    public Object connectionCallback;
    public Object wifiStateCallback;

    public WifiScanner(Context context) {
        this.context = context;
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiStateCallback stateCallback = new WifiStateCallback() {
            @Override
            public void onWifiEnabled() {
                startScan();
            }
        };
        this.wifiStateCallback = stateCallback;
        this.wifiStateReceiver = new WifiStateReceiver(stateCallback);
        this.scanReceiver = new WifiScanReceiver(this);
    }

    public void startScan() {
        unregister(wifiStateReceiver);
        try {
            context.registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        } catch (Exception ignored) {
        }
        if (!wifiManager.startScan()) {
            // The scan was refused (throttled): the last results are all there is.
            scanReceiver.deliver();
        }
    }

    public void unregister(android.content.BroadcastReceiver receiver) {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
        }
    }
}
