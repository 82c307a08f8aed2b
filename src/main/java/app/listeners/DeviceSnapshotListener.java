/*
 * Live Firestore listener on the device document while the login activity is open. Each snapshot
 * refreshes the device cached in AppConfig. A device with an organization id gets its settings
 * applied, and the activity routes by expiry if the unregistered-device fragment is showing. A
 * device without an organization id, or a missing document, switches to the device screen only
 * while the PIN login fragment is showing.
 */
package app.listeners;

import android.util.Log;

import com.bravofen.taskware.activity.LoginActivity;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.res.Device;
import com.bravofen.taskware.service.ApplicationService;

import app.taskware.util.AppUtil;
import app.login.ui.PinLoginFragment;
import app.login.ui.UnregisteredDeviceFragment;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

public final class DeviceSnapshotListener implements EventListener<DocumentSnapshot> {
    public final LoginActivity activity;

    public DeviceSnapshotListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(DocumentSnapshot value, FirebaseFirestoreException error) {
        // Listen errors are logged, leaving the cached device unchanged.
        if (error != null) {
            Log.e("DeviceSnapshotListener", new StringBuilder().append(activity.getClass().getSimpleName()).append(" deviceEventListener listen:error ").append(error).toString(), error);
        } else {
            DocumentSnapshot documentSnapshot = value;
            if (documentSnapshot != null && documentSnapshot.exists()) {
                Device device = AppUtil.fromMap(documentSnapshot.getData(), Device.class);
                AppConfig.instance.device = device;
                // Only a device with an organization id has its settings applied.
                if (device != null && device.getOrganizationId() != null) {
                    ApplicationService.applyDeviceSettings(device);
                    if (activity.getContainerFragment() instanceof UnregisteredDeviceFragment) {
                        activity.routeByExpiry(device);
                    }

                    // This branch returns without calling showDeviceScreen, whatever fragment is
                    // showing.
                    return;
                }

                // With no organization id, or a null mapping result, the device screen replaces
                // only the PIN login fragment. On any other fragment the event ends here.
                if (!(activity.getContainerFragment() instanceof PinLoginFragment)) {
                    return;
                }
            } else {
                // A deleted or missing document clears the cache and then follows the same
                // PIN-login-only rule.
                AppConfig.instance.device = null;
                if (!(activity.getContainerFragment() instanceof PinLoginFragment)) {
                    return;
                }
            }

            activity.showDeviceScreen();
        }
    }
}
