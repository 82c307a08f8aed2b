/*
 * Starts the in-app update flow for a queried update, using AppUtil.flagValue as the update type
 * and 1100 as the request code that comes back to the activity's result handler.
 */
package app.network.query;

import android.app.Activity;

import app.taskware.util.AppUtil;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class AppUpdateResultListener implements OnSuccessListener<AppUpdateInfo> {
    public final Activity activity;

    public AppUpdateResultListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo o) {
        final Activity activity = this.activity;
        final AppUpdateInfo it = o;
        // Availability 2 also needs the update type to be allowed for flagValue; availability 3
        // starts the flow without that check, and any other value does nothing.
        if (it.updateAvailability() == 2 && it.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUtil.flagValue))) {
            // An exception while starting the flow is caught, so a failed launch leaves the
            // activity running as it was.
            try {
                AppUtil.transport.startUpdateFlowForResult(it, AppUtil.flagValue, activity, 1100);
            } catch (Exception e) {
                e.getMessage();
            }
        } else if (it.updateAvailability() == 3) {
            try {
                AppUtil.transport.startUpdateFlowForResult(it, AppUtil.flagValue, activity, 1100);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}
