package app.wireless.wifi.scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;

import app.scanner.WifiResultHandler;
import app.wireless.wifi.WifiScanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the scan-results broadcast and passes the results to the scanner's listener once.
 */
public class WifiScanReceiver extends BroadcastReceiver {

    private final WifiScanner scanner;

    public WifiScanReceiver(WifiScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        deliver();
    }

    public void deliver() {
        scanner.unregister(this);
        List<ScanResult> results;
        try {
            results = scanner.wifiManager.getScanResults();
        } catch (SecurityException e) {
            results = null;
        }
        WifiResultHandler listener = scanner.scanListener;
        if (listener != null) {
            listener.showResults(results != null ? new ArrayList<>(results) : new ArrayList<>());
        }
    }
}
