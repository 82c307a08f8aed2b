/*
 * Handles a MaterialDialog button press by opening the system's app details settings screen for
 * the running app's own package.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class AppSettingsOpener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public final Activity activity;

    public AppSettingsOpener(Activity activity) {
        this.activity = activity;
    }

    // Opens the system details screen of this app.
    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
        Activity activity = this.activity;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI built from this app's package name selects which app's details page the
        // settings screen shows.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Because it is started for a result with request code 1001, the activity's
        // onActivityResult sees that code when the user returns.
        activity.startActivityForResult(intent, 1001);
    }
}
