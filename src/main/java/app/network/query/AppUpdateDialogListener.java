/*
 * Shows a yes/no prompt when a queried app update reports install status 11 while
 * AppUtil.flagValue is 0. The dialog is given CompleteUpdateClickListener.INSTANCE, which calls
 * completeUpdate on AppUtil.transport.
 */
package app.network.query;

import android.app.Activity;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.taskware.util.AppUtil;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class AppUpdateDialogListener implements OnSuccessListener<AppUpdateInfo> {
    public final Activity activity;

    public AppUpdateDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo o) {
        final Activity activity = this.activity;
        final AppUpdateInfo it = o;
        // Both conditions must hold; any other flag value or status makes the callback do nothing.
        if (AppUtil.flagValue == 0 && it.installStatus() == 11) {
            DialogUtil.showYesNoSelection(activity, R.mipmap.ic_task, R.string.new_version,
                    R.string.new_version_message, CompleteUpdateClickListener.INSTANCE);
        }
    }
}
