/*
 * Screen for a device that is not yet registered. On state restore it clears the stored
 * organization id, employee id and expiry date and loads a shrink-grow animation, which initViews
 * puts on the QR scan button. When a scan returns a code and the activity is connected, the code
 * is written to a registration document keyed by the device serial; with no connection an error is
 * shown instead. Results that are not scans go to super.
 */
package app.login.ui;

import com.google.firebase.firestore.SetOptions;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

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

public class UnregisteredDeviceFragment extends ViewBindingFragment<FragmentUnregisteredDeviceBinding> {

    public Animation shakeAnimation;

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // onResultReceived is called first for every result, whether or not it came from a scan.
        var activity = LoginActivity.class.cast(listener);
        activity.onResultReceived();

        // A request code other than 0xC0DE gives null. Any result code other than -1 still
        // produces an empty result object; it is ignored below without registering and never
        // reaches super.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(i, i2, intent);
        if (scanResult != null) {
            var deviceRegisterCode = scanResult.getContents();
            if (deviceRegisterCode == null) {
                return;
            }
            
            // connected is read from the activity when the result arrives.
            if (activity.connected) {
                var deviceRegister = new DeviceRegister();
                deviceRegister.setCode(deviceRegisterCode);
                deviceRegister.setDeviceSn(AppUtils.getDeviceId());
                // The document id is the device serial, so a rescan rewrites the same registration
                // instead of adding one, and the merge keeps other fields already on it.
                FirebaseFirestore.getInstance().collection("guard").document("default").collection("deviceRegisterCode").document(deviceRegister.getDeviceSn())
                        .set(deviceRegister, SetOptions.merge())
                        .addOnSuccessListener(new DeviceRegisterSuccessListener(deviceRegister))
                        .addOnFailureListener(new DeviceRegisterFailureListener(deviceRegister));
            } else {
                DialogUtil.showError(listener, R.string.network_error);
            }
        } else {
            super.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // initViews puts shakeAnimation on the button, so this must run before it or the button
        // gets a null animation.
        SettingsPrefs.removeSecure("organizationId");
        SettingsPrefs.removeSecure("employeeId");
        // expireDate is kept in the plain prefs, not the secure ones, so it is removed through the
        // editor with an asynchronous apply.
        SettingsPrefs.prefs.edit().remove("expireDate").apply();
        shakeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.shrink_grow);
    }

    @Override
    public void bindEvents() {
        binding.btnQrScanner.setOnClickListener(new QrScanClickListener(this));
    }

    @Override
    public void initViews() {
        // This shows the same device id that later keys the registration document.
        binding.deviceId.setText(AppUtils.getDeviceId());
        binding.btnQrScanner.setAnimation(shakeAnimation);
    }
}
