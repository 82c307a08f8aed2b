/*
 * Starts a QR code scan from the unregistered-device screen when LoginActivity reports a
 * connection, and otherwise shows a network error. The scan goes through ZXing's IntentIntegrator
 * bound to the fragment, so the result comes back through that fragment's activity result.
 */
package app.login.ui;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.LoginActivity;
import com.bravofen.taskware.activity.custom.CaptureActivity;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.zxing.integration.android.IntentIntegrator;

public final class QrScanClickListener implements View.OnClickListener {
    public final UnregisteredDeviceFragment fragment;

    public QrScanClickListener(UnregisteredDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (LoginActivity.class.cast(fragment.listener).connected) {
            // The activity is told the scan has started before the scanner opens.
            LoginActivity.class.cast(fragment.listener).onScanStarted();
            IntentIntegrator integrator = IntentIntegrator.forSupportFragment(fragment);
            integrator.setDesiredBarcodeFormats("QR_CODE");
            integrator.setPrompt(fragment.getString(R.string.qr_scanner));
            // Camera 0 is the first camera the device reports. Only QR codes are accepted, and the
            // orientation stays locked.
            integrator.setCameraId(0);
            integrator.setBeepEnabled(true);
            integrator.setBarcodeImageEnabled(true);
            integrator.setOrientationLocked(true);
            // CaptureActivity is used as the scanner screen in place of ZXing's default one.
            integrator.setCaptureActivity(CaptureActivity.class);
            integrator.initiateScan();
        } else {
            DialogUtil.showError(fragment.listener, R.string.network_error);
        }
    }
}
