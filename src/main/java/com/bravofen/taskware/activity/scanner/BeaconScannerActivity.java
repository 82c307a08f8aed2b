/*
 * Runs a time-limited Bluetooth LE scan. setupListeners creates a BeaconScanCallback holding this
 * activity. Each onResume moves the caller's static request into LOG_TAG, starts a 15 s countdown,
 * records the start time and starts the LE scan with that callback. onPause stops the scan and
 * cancels the countdown. If the countdown ends first, the activity returns result code 2000 and
 * closes.
 */
package com.bravofen.taskware.activity.scanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.bravofen.taskware.databinding.ActivityBeaconScannerBinding;
import com.bravofen.taskware.utils.data.beacon.BeaconDevice;

import app.listeners.BaseActivity;
import app.scanner.BeaconScanCallback;
import app.ui.components.CountdownTickTimer;

import java.util.HashSet;
import java.util.Set;

public class BeaconScannerActivity extends BaseActivity<ActivityBeaconScannerBinding> {

    public static String LOG_TAG;
    /** Set by callers before start: the id to look for, or "allList" (listMode) for every one found. */
    public static String targetSerialNumber;
    public static String listMode;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothAdapter.LeScanCallback scanCallback;
    public CountDownTimer scanTimer;
    public long scanStartTime;
    /**
     * HashSet keeps one entry per device only as far as BeaconDevice's equals and hashCode make
     * repeats equal.
     */
    public final Set<BeaconDevice> foundDevices = new HashSet<>();

    public BeaconScannerActivity() {
        super(true);
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
    }

    @Override
    public void setupListeners() {
        scanCallback = new BeaconScanCallback(this);
    }

    @Override
    public void onPause() {
        // onResume always runs before onPause, so the scanTimer and scan cancelled here are the
        // ones that resume started.
        bluetoothAdapter.stopLeScan(scanCallback);
        scanTimer.cancel();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The caller's target (or list mode) becomes the one the result handler compares with.
        if (listMode != null || targetSerialNumber != null) {
            // If both are set, listMode wins: listMode "allList" with target "X" gives LOG_TAG
            // "allList". Clearing both lets a later resume after a pause keep this LOG_TAG.
            LOG_TAG = listMode != null ? listMode : targetSerialNumber;
            listMode = null;
            targetSerialNumber = null;
        }

        // A new timer is made on each resume, so a pause and resume gives a fresh full 15000 ms
        // window.
        scanTimer = new CountdownTickTimer(15000L) {
            @Override
            public void onFinish() {
                setResult(2000);
                finish();
            }
        }.start();
        // Taken just before the scan starts and reset on every resume, so it marks the start of
        // the current round.
        scanStartTime = System.currentTimeMillis();
        bluetoothAdapter.startLeScan(scanCallback);
    }
}
