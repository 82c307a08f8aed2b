/*
 * Dialog button handler that opens the system Wi-Fi settings from the boot activity.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.bravofen.taskware.activity.BootActivity;

public final class WifiSettingsClickListener implements DialogInterface.OnClickListener {
    public final BootActivity activity;

    public WifiSettingsClickListener(BootActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any button starts the settings screen for a result with request code 3002, which returns
        // to the boot activity.
        activity.startActivityForResult(new Intent("android.settings.WIFI_SETTINGS"), 3002);
    }
}
