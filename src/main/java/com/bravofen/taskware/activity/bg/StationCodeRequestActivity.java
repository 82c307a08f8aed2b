/*
 * Scans a station code of the kind named by the static notification and stores what was read.
 * initComponents picks one scanner activity from the notification type and starts it for a result.
 * onActivityResult turns the scanner's returned "CODE" extra into a string, in some cases after
 * the user picks one entry in a radio-button dialog. submitStationCode then writes that string to
 * Firestore together with the notification's read id. The notification must be assigned before
 * this activity starts, because initComponents, initArguments and submitStationCode all
 * dereference it.
 */
package com.bravofen.taskware.activity.bg;

import android.content.Intent;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.scanner.BeaconScannerActivity;
import com.bravofen.taskware.activity.scanner.GpsScannerActivity;
import com.bravofen.taskware.activity.scanner.NfcScannerActivity;
import com.bravofen.taskware.activity.scanner.QrCodeScannerActivity;
import com.bravofen.taskware.activity.scanner.WiFiScannerActivity;
import com.bravofen.taskware.data.res.LocCoordinate;
import com.bravofen.taskware.data.res.ReadStationCode;
import com.bravofen.taskware.data.res.notification.NotificationRead;
import com.bravofen.taskware.databinding.ActivityStationCodeRequestBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.listeners.BaseActivity;
import app.network.AppRepositories;
import app.network.query.AppUtils;
import app.auth.SettingsPrefs;
import app.repository.firestore.StationCodeFailureListener;
import app.repository.firestore.StationCodeSuccessListener;
import app.task.listeners.StationCodeCancelListener;
import app.task.listeners.StationCodeCloseListener;
import app.task.listeners.StationCodeDismissListener;
import app.task.listeners.StationCodeItemSelectListener;
import app.task.listeners.StationCodeListSelectListener;
import g.l.a.i.media.VoiceRecorder;

import java.util.ArrayList;

public class StationCodeRequestActivity extends BaseActivity<ActivityStationCodeRequestBinding> {
    /**
     * Shared by every instance and set from outside before launch. A null value makes the type
     * switch in initComponents throw a NullPointerException, and the read id stored with each code
     * is taken from it.
     */
    public static NotificationRead notification;

    @Override
    public void setupListeners() {
        binding.btnOk.setOnClickListener(new StationCodeCloseListener(this));
    }

    @Override
    public void initComponents() {
        // OK starts hidden, and only submitStationCode makes it visible, so it appears once a code
        // has been shown.
        binding.btnOk.setVisibility(View.GONE);
        Intent intent;
        // Each case sets the title and starts its scanner with its own request code (QR 1004, NFC
        // 1003, GPS 1000, Wi-Fi 1002, beacon 1001). onActivityResult uses that code to decide how
        // to read the returned "CODE" extra. A type outside these five leaves the title unset and
        // starts no scanner.
        switch (notification.getType()) {
            case Qr:
                binding.tvRequestTypeTitle.setText(getString(R.string.qr));
                intent = new Intent(this, QrCodeScannerActivity.class);
                startActivityForResult(intent, 1004);
                break;
            case Nfc:
                binding.tvRequestTypeTitle.setText(getString(R.string.nfc));
                intent = new Intent(this, NfcScannerActivity.class);
                startActivityForResult(intent, 1003);
                break;
            case Gps:
                binding.tvRequestTypeTitle.setText(getString(R.string.gps));
                intent = new Intent(this, GpsScannerActivity.class);
                startActivityForResult(intent, 1000);
                break;
            case Wifi:
                binding.tvRequestTypeTitle.setText(getString(R.string.wifi));
                // The static LOG_TAG is assigned on the scanner class before the intent is sent,
                // so the value is already in place when that activity runs.
                WiFiScannerActivity.LOG_TAG = "allList";
                intent = new Intent(this, WiFiScannerActivity.class);
                startActivityForResult(intent, 1002);
                break;
            case Beacon:
                binding.tvRequestTypeTitle.setText(getString(R.string.beacon));
                BeaconScannerActivity.LOG_TAG = "allList";
                intent = new Intent(this, BeaconScannerActivity.class);
                startActivityForResult(intent, 1001);
                break;
        }
    }

    /**
     * Builds a ReadStationCode from the notification's read id and the given code. It writes the
     * record under organization/{organizationId}/readStationCode, using a document id made of the
     * current time in milliseconds, the device id and the class name joined by underscores. The
     * write is asynchronous: the OK button and code text are shown at once, without waiting for
     * the success or failure listener, and each of those listeners receives the same record.
     */
    public final void submitStationCode(String stationCode) {
        ReadStationCode readStationCode = new ReadStationCode();
        readStationCode.requestId = notification.getReadId();
        readStationCode.stationCode = stationCode;
        AppRepositories.instance.taskDocument().collection("organization").document(SettingsPrefs.getSecureString("organizationId"))
                .collection("readStationCode").document(System.currentTimeMillis() + "_" + AppUtils.getDeviceId() + "_" + ReadStationCode.class.getSimpleName()).set(readStationCode).addOnSuccessListener(new StationCodeSuccessListener(readStationCode)).addOnFailureListener(new StationCodeFailureListener(readStationCode));
        binding.btnOk.setVisibility(View.VISIBLE);
        binding.tvCode.setText(stationCode);
    }

    public StationCodeRequestActivity() {
        super(true);
    }

    @Override
    public void initArguments(Bundle extras) {
        notification.getReadId();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK with non-null data is parsed. Any other result code goes to the else
        // branch, and a success with null data does nothing here.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    // QR and NFC both return the code as a string extra and submit it unchanged; a
                    // missing extra submits nothing.
                    case 1004:
                        String code = data.getStringExtra("CODE");
                        if (code != null) {
                            submitStationCode(code);
                        }
                        break;
                    case 1003:
                        code = data.getStringExtra("CODE");
                        if (code != null) {
                            submitStationCode(code);
                        }
                        break;
                    case 1000:
                        // GPS returns a LocCoordinate, and the code is longitude, latitude and a
                        // fixed 2 joined by colons, longitude first. For example, latitude 41.5
                        // and longitude 29.25 give "29.25:41.5:2". Without a coordinate the
                        // Location keeps its initial values, and a code is still built and
                        // submitted.
                        LocCoordinate coordinate = (LocCoordinate) data.getSerializableExtra("CODE");
                        Location location = new Location("scannerCoordinate");
                        if (coordinate != null) {
                            location.setLatitude(coordinate.getLat());
                            location.setLongitude(coordinate.getLog());
                        }
                        code = location.getLongitude() + ":" + location.getLatitude() + ":2";
                        submitStationCode(code);
                        break;
                    case 1002:
                        ArrayList<ScanResult> scanResults = data.getParcelableArrayListExtra("CODE");
                        // A null or empty scan list shows a warning with StationCodeCancelListener
                        // instead of a selection dialog.
                        if (scanResults == null || scanResults.size() <= 0) {
                            DialogUtil.showWarning(this, R.string.wifi_not_found, new StationCodeCancelListener(this));
                        } else {
                            // SSIDs are shown as dialog labels while the BSSIDs go to the select
                            // listener. Both lists are filled in the same loop, so position i in
                            // each refers to the same scan result.
                            ArrayList<String> ssidList = new ArrayList<>();
                            final ArrayList<String> bssidList = new ArrayList<>();
                            for (ScanResult scanResult : scanResults) {
                                ssidList.add(scanResult.SSID);
                                bssidList.add(scanResult.BSSID);
                            }
                            DialogUtil.showRadioButtons(this, R.drawable.ic_24dp_wifi, R.string.wifi, ssidList, new StationCodeItemSelectListener(this, bssidList));
                        }
                        break;
                    case 1001:
                        // Beacon strings serve both as the dialog labels and as the list handed to
                        // the select listener; a null or empty list shows a warning instead.
                        ArrayList<String> beacons = data.getStringArrayListExtra("CODE");
                        if (beacons == null || beacons.size() <= 0) {
                            DialogUtil.showWarning(this, R.string.beacon_not_found, new StationCodeDismissListener(this));
                        } else {
                            DialogUtil.showRadioButtons(this, R.drawable.ic_24dp_beacon, R.string.beacon, beacons, new StationCodeListSelectListener(this, beacons));
                        }
                        break;
                }
            }
        } else {
            // Result codes sent back by the beacon and Wi-Fi scanners when nothing was found
            if (resultCode == 2000) {
                VoiceRecorder.playRaw(R.raw.sound_fail);
                DialogUtil.showSnackBarRed(this, binding.lytCoordinator, R.string.message_beacon_not_found);
            } else if (resultCode == 2001) {
                VoiceRecorder.playRaw(R.raw.sound_fail);
                DialogUtil.showSnackBarRed(this, binding.lytCoordinator, R.string.message_wifi_not_found);
            }
        }
        // Reached on every path, after this class has handled the result.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
