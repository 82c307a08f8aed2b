/*
 * Shows a barcode scanner by handing all the work to the ZXing embedded CaptureManager. onCreate
 * inflates the layout, finds the scanner view, lets the manager read its options from the
 * launching intent and any restored state, and then starts decoding. Each lifecycle, state-saving
 * and permission callback is forwarded to the manager.
 */
package com.bravofen.taskware.activity.custom;

import android.os.Bundle;
import android.view.KeyEvent;

import com.bravofen.taskware.R;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {

    public CaptureManager captureManager;
    public DecoratedBarcodeView barcodeScanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_capture);

        barcodeScanner = findViewById(R.id.zxing_barcode_scanner);
        captureManager = new CaptureManager(this, barcodeScanner);
        // Must run before decode() so that the options taken from the intent apply to the scan.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
    }

    @Override
    public void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view sees each key press first; only keys it does not consume reach the
        // default handling.
        return barcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result lets the manager go on with the camera once permission is granted.
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
