/*
 * Watches install state changes and, when AppUtil.flagValue is 0 and the status reaches 11, shows
 * the same yes/no prompt as AppUpdateDialogListener. That prompt's handler,
 * CompleteUpdateClickListener, calls completeUpdate on AppUtil.transport.
 */
package app.network.query;

import android.app.Activity;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import app.taskware.util.AppUtil;

public final class InstallStateListener implements InstallStateUpdatedListener {

    public final Activity activity;

    public InstallStateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState o) {
        final Activity activity = this.activity;
        final InstallState it = o;
        // Other flag values or statuses are ignored, so the prompt appears only on that status
        // update.
        if (AppUtil.flagValue == 0 && it.installStatus() == 11) {
            DialogUtil.showYesNoSelection(activity, R.mipmap.ic_task, R.string.new_version,
                    R.string.new_version_message, CompleteUpdateClickListener.INSTANCE);
        }
    }
}
