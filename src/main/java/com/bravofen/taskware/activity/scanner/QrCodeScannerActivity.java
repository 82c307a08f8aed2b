/*
 * Drives a CodeScanner on the layout's scanner view. The scanner is created once, then each resume
 * sets a fresh QrResultHandler and starts the preview. Each pause releases the scanner's
 * resources.
 */
package com.bravofen.taskware.activity.scanner;

import com.bravofen.taskware.databinding.ActivityQrCodeScannerBinding;

import com.budiyev.android.codescanner.CodeScanner;

import app.listeners.BaseActivity;
import app.scanner.QrResultHandler;

public class QrCodeScannerActivity extends BaseActivity<ActivityQrCodeScannerBinding> {

    public CodeScanner qrScanner;

    public QrCodeScannerActivity() {
        super(true);
    }

    @Override
    public void initComponents() {
        qrScanner = new CodeScanner(this, binding.qrCodeScanner);
    }

    @Override
    public void onResume() {
        super.onResume();
        qrScanner.setDecodeCallback(new QrResultHandler(this));
        // The callback is set before the preview starts, so decodes from this round go to the new
        // handler.
        qrScanner.startPreview();
    }

    @Override
    public void onPause() {
        qrScanner.releaseResources();
        super.onPause();
    }
}
