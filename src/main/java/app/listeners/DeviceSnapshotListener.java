package app.listeners;

import com.bravofen.taskware.activity.LoginActivity;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.res.Device;
import com.bravofen.taskware.service.ApplicationService;

import app.taskware.util.AppUtil;
import app.login.ui.PinLoginFragment;
import app.login.ui.UnregisteredDeviceFragment;
import g.n.c.y.k_2;
import g.n.c.y.l_2;
import g.n.c.y.p_2;

public final class DeviceSnapshotListener implements l_2 {
    public final LoginActivity activity;

    public DeviceSnapshotListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object value, p_2 error) {
        // Listen errors only build a discarded message, leaving the cached device unchanged.
        if (error != null) {
            new StringBuilder().append(activity.getClass().getSimpleName()).append(" deviceEventListener listen:error ").append(error).toString();
        } else {
            k_2 documentSnapshot = (k_2) value;
            if (documentSnapshot != null && documentSnapshot.a()) {
                // The result of fromMap is cached even if null.
                Device device = AppUtil.fromMap(documentSnapshot.b(), Device.class);
                AppConfig.instance.device = device;
                // A device with an organization applies its settings and never changes screens. It
                // only refreshes UnregisteredDeviceFragment when that is current.
                if (device != null && device.getOrganizationId() != null) {
                    ApplicationService.applyDeviceSettings(device);
                    if (activity.getCurrentFragment() instanceof UnregisteredDeviceFragment) {
                        activity.updateDevice(device);
                    }

                    return;
                }

                // A device without an organization, or a missing document, shows the device screen
                // only when PinLoginFragment is current.
                if (!(activity.getCurrentFragment() instanceof PinLoginFragment)) {
                    return;
                }
            } else {
                // A missing document also clears the cached device.
                AppConfig.instance.device = null;
                if (!(activity.getCurrentFragment() instanceof PinLoginFragment)) {
                    return;
                }
            }

            activity.showDeviceScreen();
        }
    }
}
