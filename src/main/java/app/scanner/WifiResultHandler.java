/*
 * Turns a finished Wi-Fi scan into the scanner activity's result and then finishes it.
 * WiFiScannerActivity.LOG_TAG chooses the mode: "allList" returns every scan result, and any other
 * value is taken as a BSSID to look for.
 */
package app.scanner;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.ScanResult;

import com.bravofen.taskware.activity.scanner.WiFiScannerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WifiResultHandler {

    private final WiFiScannerActivity activity;

    public WifiResultHandler(WiFiScannerActivity activity) {
        this.activity = activity;
    }

    public void showResults(final List<ScanResult> results) {
        final Activity a = activity;

        String resultsList = "Wifi list: " + results;
        // Sorting reorders the caller's list in place, strongest signal first. Matching ignores
        // case, so the first matching result after sorting wins, and its own BSSID text is
        // returned rather than LOG_TAG.
        if (!WiFiScannerActivity.LOG_TAG.equals("allList")) {
            // Wifi BSSID presented
            // Sort results by closest proximity
            Collections.sort(results, WifiRssiComparator.instance);

            // Find BSSID
            String foundCode = null;
            for (ScanResult result : results) {
                if (result.BSSID.equalsIgnoreCase(WiFiScannerActivity.LOG_TAG)) {
                    foundCode = result.BSSID;
                    break;
                }
            }

            // With no matching BSSID, the activity ends with result code 2001 and no intent.
            if (foundCode != null) {
                // BSSID Found
                final Intent i = new Intent();
                i.putExtra("CODE", foundCode);
                a.setResult(Activity.RESULT_OK, i);

            } else {
                // Not Found
                a.setResult(2001);
            }

        } else {
            // All BSSID Required
            final Intent i = new Intent();
            // The results are copied into an ArrayList because putParcelableArrayListExtra accepts
            // only that type.
            ArrayList<ScanResult> resultArray = new ArrayList<>(results);
            i.putParcelableArrayListExtra("CODE", resultArray);
            a.setResult(Activity.RESULT_OK, i);
        }
        a.finish();
    }
}
