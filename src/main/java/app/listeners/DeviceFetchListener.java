package app.listeners;

import com.bravofen.taskware.activity.LoginActivity;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.res.Device;
import com.bravofen.taskware.service.ApplicationService;

import app.taskware.util.AppUtil;
import g.n.a.b.m.e_2;
import g.n.a.b.m.j_2;
import g.n.c.y.k_2;

public final class DeviceFetchListener implements e_2 {
    public final LoginActivity activity;

    public DeviceFetchListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(j_2 task) {
        // The progress indicator is hidden first, whatever the outcome.
        activity.hideProgress();
        if (task.r()) {
            k_2 document = (k_2) task.n();
            // A missing document clears the cached device. Either way, a successful read shows the
            // device screen.
            if (document != null && document.a()) {
                Device device = AppUtil.fromMap(document.b(), Device.class);
                AppConfig.instance.device = device;
                ApplicationService.applyDeviceSettings(device);
            } else {
                AppConfig.instance.device = null;
            }

            activity.showDeviceScreen();
            return;
        }

        // A failed read shows an error dialog and leaves the cached device unchanged.
        new StringBuilder().append("Devices Error getting documents: ").append((Object) task.m()).toString();
        AppUtil.showErrorDialog(activity, task.m());
    }
}
