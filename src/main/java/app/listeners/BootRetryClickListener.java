/*
 * Dialog button handler that restarts the app by relaunching BootActivity through
 * AppUtils.restartApp.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.bravofen.taskware.activity.BootActivity;

import app.network.query.AppUtils;

public final class BootRetryClickListener implements DialogInterface.OnClickListener {
    public final BootActivity bootSession;

    public BootRetryClickListener(BootActivity bootSession) {
        this.bootSession = bootSession;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so any click restarts.
        AppUtils.restartApp(bootSession, new Intent(bootSession, BootActivity.class));
    }
}
