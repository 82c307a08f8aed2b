package com.bravofen.taskware.activity.scanner;

import com.bravofen.taskware.databinding.ActivityQrCodeScannerBinding;

import app.listeners.BaseActivity;
import app.scanner.QrResultHandler;
import app.vision.code.scanner.DecoderWrapper;
import app.vision.code.scanner.ScannerController;

public class QrCodeScannerActivity extends BaseActivity<ActivityQrCodeScannerBinding> {

    public ScannerController qrScanner;

    public QrCodeScannerActivity() {
        super(true);
    }

    @Override
    public void initViews() {
        qrScanner = new ScannerController(this, binding.qrCodeScanner);
    }

    @Override
    public void onResume() {
        super.onResume();
        ScannerController scanner = qrScanner;
        // A new result handler bound to this activity is created on every resume.
        QrResultHandler resultHandler = new QrResultHandler(this);
        // Set the callback and pass it on to a decoder that is already running
        synchronized (scanner.lock) {
            scanner.decodeCallback = resultHandler;
            if (scanner.initialized) {
                DecoderWrapper decoderWrapper = scanner.decoderWrapper;
                if (decoderWrapper != null) {
                    decoderWrapper.decoder.callback = resultHandler;
                }
            }
        }
        // The preview starts only after the callback is in place, so the first decoded frame
        // reaches the new handler.
        qrScanner.startPreview();
    }

    @Override
    public void onPause() {
        // Resources are released on every pause, and onResume starts the preview again.
        qrScanner.releaseResources();
        super.onPause();
    }
}
