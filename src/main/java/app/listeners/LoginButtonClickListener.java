/*
 * Click handler for the login screen button that alternates between two actions through the
 * activity's enabled flag. When the flag is on and a stored FB_EMAIL exists, it shows the device
 * screen with the cached device, or first fetches the device document through DeviceFetchListener.
 * When the flag is off, it goes back.
 */
package app.listeners;

import android.view.View;

import com.bravofen.taskware.activity.LoginActivity;
import com.bravofen.taskware.config.AppConfig;

import app.network.AppRepositories;
import app.repository.firestore.DeviceRepository;
import app.network.query.AppUtils;
import app.auth.SettingsPrefs;
import com.google.android.gms.tasks.TaskExecutors;

public final class LoginButtonClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginButtonClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.allowAction()) {
            if (activity.enabled) {
                // Without a stored FB_EMAIL nothing visible happens, but the flag still flips
                // below.
                if (SettingsPrefs.getSecureString("FB_EMAIL") != null) {
                    if (AppConfig.instance.device == null) {
                        activity.showLoading();
                        AppRepositories repositories = AppRepositories.instance;
                        DeviceRepository deviceRepository = repositories.deviceRepository;
                        String deviceId = AppUtils.getDeviceId();
                        DeviceFetchListener listener = new DeviceFetchListener(activity);
                        // loads the device document and reports it on the main thread
                        repositories.accountDocument().collection("device").document(deviceId).get()
                                .addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
                    } else {
                        activity.showDeviceScreen();
                    }
                }
            } else {
                activity.onBackPressed();
            }

            // Flips enabled after every allowed click, so clicks alternate. For example, with
            // enabled true the click fetches or shows the device and the flag becomes false; the
            // next click calls onBackPressed and sets it back to true.
            activity.enabled ^= true;
        }
    }
}
