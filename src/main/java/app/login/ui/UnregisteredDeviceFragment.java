package app.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.LoginActivity;
import com.bravofen.taskware.data.res.DeviceRegister;
import com.bravofen.taskware.databinding.FragmentUnregisteredDeviceBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.firebase.firestore.FirebaseFirestore;

import app.attachment.capture.ViewBindingFragment;
import app.network.query.AppUtils;
import app.repository.firestore.DeviceRegisterFailureListener;
import app.repository.firestore.DeviceRegisterSuccessListener;
import app.auth.SettingsPrefs;

/**
 * Registration screen that scans a code and writes it under this device's serial.
 */
public class UnregisteredDeviceFragment extends ViewBindingFragment<FragmentUnregisteredDeviceBinding> {

    public Animation shakeAnimation;

    /**
     * Request code 0xC0DE marks a scan result; any other request code is passed to super.
     */
    @Override
    public void R(int i, int i2, Intent intent) {
        var activity = LoginActivity.class.cast(listener);
        activity.onResultReceived();

        var formats = g.n.i.v.a.a.a;
        g.n.i.v.a.b scanResult = null;

        if (i == 0xC0DE) {
            // Any result code other than -1 still produces an empty result object. It goes down
            // the registration path below and never reaches super.
            if (i2 != -1) {
                scanResult = new g.n.i.v.a.b();
            } else {
                var contents = intent.getStringExtra("SCAN_RESULT");
                var formatName = intent.getStringExtra("SCAN_RESULT_FORMAT");
                var rawBytes = intent.getByteArrayExtra("SCAN_RESULT_BYTES");
                var orientationExtra = intent.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE);
                // Integer.MIN_VALUE is the default used when the orientation extra is missing; it
                // maps to null.
                var orientation = orientationExtra == Integer.MIN_VALUE ? null : orientationExtra;
                var errorCorrectionLevel = intent.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL");
                var imagePath = intent.getStringExtra("SCAN_RESULT_IMAGE_PATH");

                scanResult = new g.n.i.v.a.b(contents, formatName, rawBytes, orientation, errorCorrectionLevel, imagePath);
            }
        }

        if (scanResult != null) {
            var deviceRegisterCode = scanResult.a_4;
            
            // Nothing is written while offline; only a network error is shown.
            if (activity.connected) {
                var deviceRegister = new DeviceRegister();
                deviceRegister.setCode(deviceRegisterCode);
                deviceRegister.setDeviceSn(AppUtils.getDeviceId());
                // The path is guard/default/deviceRegisterCode/<deviceSn>, so repeat scans on one
                // device target the same document.
                FirebaseFirestore.b().a("guard").h("default").c("deviceRegisterCode").h(deviceRegister.getDeviceSn())
                        .f(deviceRegister, g.n.c.y.b0.b)
                        .h(new DeviceRegisterSuccessListener(deviceRegister))
                        .f(new DeviceRegisterFailureListener(deviceRegister));
            } else {
                DialogUtil.showError(listener, R.string.network_error);
            }
        } else {
            super.R(i, i2, intent);
        }
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // Each restore removes the stored organization, employee and expiry, so none of them
        // survive into this screen.
        SettingsPrefs.removeSecure("organizationId");
        SettingsPrefs.removeSecure("employeeId");
        SettingsPrefs.preferences.edit().remove("expireDate").apply();
        // initViews attaches this animation, so it has to be loaded before initViews runs.
        shakeAnimation = AnimationUtils.loadAnimation(r(), R.anim.shrink_grow);
    }

    @Override
    public void bindListeners() {
        binding.btnQrScanner.setOnClickListener(new QrScanClickListener(this));
    }

    @Override
    public void initViews() {
        binding.deviceId.setText(AppUtils.getDeviceId());
        binding.btnQrScanner.setAnimation(shakeAnimation);
    }
}
