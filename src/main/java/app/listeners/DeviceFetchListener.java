/*
 * Completes the one-time device document fetch started by the login button. It hides the loading
 * view, caches the device in AppConfig (null when no document exists), applies the device's
 * settings and shows the device screen. On failure it shows an error dialog and leaves the cached
 * device untouched.
 */
package app.listeners;

import com.bravofen.taskware.activity.LoginActivity;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.res.Device;
import com.bravofen.taskware.service.ApplicationService;

import app.taskware.util.AppUtil;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

public final class DeviceFetchListener implements OnCompleteListener {
    public final LoginActivity activity;

    public DeviceFetchListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        // Loading is hidden before the result is checked, so it is dismissed on both success and
        // failure.
        activity.hideLoading();
        if (task.isSuccessful()) {
            DocumentSnapshot document = (DocumentSnapshot) task.getResult();
            if (document != null && document.exists()) {
                Device device = AppUtil.fromMap(document.getData(), Device.class);
                AppConfig.instance.device = device;
                ApplicationService.applyDeviceSettings(device);
            } else {
                // A missing document still leads to showDeviceScreen, now with a null cached
                // device.
                AppConfig.instance.device = null;
            }

            activity.showDeviceScreen();
            return;
        }

        new StringBuilder().append("Devices Error getting documents: ").append((Object) task.getException()).toString();
        AppUtil.showErrorDialog(activity, task.getException());
    }
}
