/*
 * Keeps AppConfig.instance.device in step with a single Firestore device document. An existing
 * document is converted to a Device and cached, and device settings are applied only when it
 * carries an organization id. A missing document clears the cache, while an error is only logged
 * and leaves the cache as it was.
 */
package app.service.listener;

import android.util.Log;

import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.res.Device;
import com.bravofen.taskware.service.ApplicationService;

import app.taskware.util.AppUtil;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.Objects;

public final class DeviceEventListener implements EventListener {
    public final ApplicationService applicationService;

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        ApplicationService applicationService = this.applicationService;
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) value;
        // Throws NullPointerException for a listener built with a null service, before the
        // snapshot is examined.
        Objects.requireNonNull(applicationService);

        if (error != null) {
            String message = applicationService.getClass().getSimpleName() + " deviceEventListener listen:error " + error;
            Log.e("DeviceEventListener", message, error);
        } else {
            if (documentSnapshot != null && documentSnapshot.exists()) {
                Device device = AppUtil.fromMap(documentSnapshot.getData(), Device.class);

                // Assigned before the null check, so a conversion that returns null also clears
                // the cached device.
                AppConfig.instance.device = device;

                if (device != null) {
                    if (device.getOrganizationId() != null) {
                        ApplicationService.applyDeviceSettings(device);
                    }
                }

            } else {
                // A null snapshot, or one that does not exist, clears the cached device.
                AppConfig.instance.device = null;
            }
        }
    }

    public DeviceEventListener(final ApplicationService applicationService) {
        this.applicationService = applicationService;
    }
}
