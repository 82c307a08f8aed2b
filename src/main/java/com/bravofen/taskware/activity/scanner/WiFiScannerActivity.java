/*
 * Scans Wi-Fi networks through a new WifiScanner on each resume, after moving the caller's static
 * request into LOG_TAG. A WifiResultHandler becomes the scanner's listener, and any of the
 * scanner's three receivers that exist are unregistered first. If Wi-Fi is already on, the state
 * callback's onWifiEnabled is called at once. If switching Wi-Fi on succeeds, the state receiver
 * is registered to wait for the change. If it fails, the handler gets an empty list, the scan
 * receiver is dropped and WifiHelper.cleanUp runs.
 */
package com.bravofen.taskware.activity.scanner;

import android.content.Context;
import android.content.IntentFilter;

import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.databinding.ActivityWiFiScannerBinding;

import app.listeners.BaseActivity;
import app.scanner.WifiResultHandler;
import app.wireless.wifi.WifiHelper;
import app.wireless.wifi.WifiScanner;
import app.wireless.wifi.connection.WifiConnectionReceiver;
import app.wireless.wifi.scan.WifiScanReceiver;
import app.wireless.wifi.state.WifiStateReceiver;

import java.util.ArrayList;
import java.util.Objects;

public class WiFiScannerActivity extends BaseActivity<ActivityWiFiScannerBinding> {

    public static String LOG_TAG;
    /** Set by callers before start: the id to look for, or "allList" (listMode) for every one found. */
    public static String targetSerialNumber;
    public static String listMode;

    public WiFiScannerActivity() {
        super(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The caller's target (or list mode) becomes the one the result handler compares with.
        if (listMode != null || targetSerialNumber != null) {
            // listMode takes priority over targetSerialNumber; both are then cleared, so a resume
            // with nothing new set keeps the previous LOG_TAG.
            LOG_TAG = listMode != null ? listMode : targetSerialNumber;
            listMode = null;
            targetSerialNumber = null;
        }

        // Receivers are registered and unregistered on AppConfig.instance, not on this activity.
        Context context = AppConfig.instance;
        WifiScanner wifiScanner = new WifiScanner(context);
        wifiScanner.scanListener = new WifiResultHandler(this);
        // Drop receivers that may still be registered
        WifiStateReceiver stateReceiver = wifiScanner.wifiStateReceiver;
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. Catching it lets a never-registered receiver pass silently.
        if (stateReceiver != null) {
            try {
                context.unregisterReceiver(stateReceiver);
            } catch (IllegalArgumentException ignored) {
            }
        }
        Context scannerContext = wifiScanner.context;
        WifiConnectionReceiver connectionReceiver = wifiScanner.connectionReceiver;
        if (connectionReceiver != null) {
            try {
                scannerContext.unregisterReceiver(connectionReceiver);
            } catch (IllegalArgumentException ignored) {
            }
        }
        Context receiverContext = wifiScanner.context;
        WifiScanReceiver scanReceiver = wifiScanner.scanReceiver;
        if (scanReceiver != null) {
            try {
                receiverContext.unregisterReceiver(scanReceiver);
            } catch (IllegalArgumentException ignored) {
            }
        }
        wifiScanner.connectionCallback = null;
        // On Android 10 and later, setWifiEnabled returns false for ordinary apps, so with Wi-Fi
        // off those devices take the last branch.
        if (wifiScanner.wifiManager.isWifiEnabled()) {
            ((WifiScanner.WifiStateCallback) wifiScanner.wifiStateCallback).onWifiEnabled();
        } else if (wifiScanner.wifiManager.setWifiEnabled(true)) {
            // Wait for Wi-Fi to be switched on
            Context stateContext = wifiScanner.context;
            WifiStateReceiver pendingReceiver = wifiScanner.wifiStateReceiver;
            // This is the action string of WifiManager.WIFI_STATE_CHANGED_ACTION.
            IntentFilter filter = new IntentFilter("android.net.wifi.WIFI_STATE_CHANGED");
            if (pendingReceiver != null) {
                try {
                    // Any exception while registering is swallowed. In that case no state-change
                    // event reaches this scanner and nothing is reported.
                    stateContext.registerReceiver(pendingReceiver, filter);
                } catch (Exception ignored) {
                }
            }
        } else {
            // Wi-Fi could not be enabled: report an empty result and clean up
            WifiResultHandler handler = wifiScanner.scanListener;
            if (handler != null) {
                // An empty list is what the handler receives when Wi-Fi stays off.
                handler.showResults(new ArrayList<>());
            }
            Context failedContext = wifiScanner.context;
            WifiScanReceiver failedScanReceiver = wifiScanner.scanReceiver;
            if (failedScanReceiver != null) {
                try {
                    failedContext.unregisterReceiver(failedScanReceiver);
                } catch (IllegalArgumentException ignored) {
                }
            }
            WifiHelper.cleanUp(wifiScanner.wifiManager);
            Objects.requireNonNull(wifiScanner);
        }
    }
}
