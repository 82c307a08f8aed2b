/*
 * Orders Wi-Fi scan results by signal level, strongest first, through one shared instance.
 */
package app.scanner;

import android.net.wifi.ScanResult;

import com.bravofen.taskware.activity.scanner.WiFiScannerActivity;

import java.util.Comparator;

/**
 * Scan result comparator
 */
public final class WifiRssiComparator implements Comparator {

    public static final WifiRssiComparator instance = new WifiRssiComparator();

    @Override
    public int compare(Object o1, Object o2) {
        ScanResult left = (ScanResult) o1;
        ScanResult right = (ScanResult) o2;
        String message = WiFiScannerActivity.LOG_TAG;
        // Right minus left sorts in descending order. For left -40 and right -70 it gives -70 -
        // (-40) = -30, so -40 comes first.
        return right.level - left.level;
    }
}
