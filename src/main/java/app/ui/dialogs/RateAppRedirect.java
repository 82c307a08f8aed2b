/*
 * Handles a MaterialDialog button by viewing the store details URL for this app's package name,
 * then finishing this activity and the same-affinity activities below it in the task.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class RateAppRedirect implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public final Activity activity;

    public RateAppRedirect(Activity activity) {
        this.activity = activity;
    }

    // Opens the app's Play Store page and closes the app's activities.
    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
        Activity activity = this.activity;
        // With no app able to handle the VIEW intent, startActivity throws
        // ActivityNotFoundException and the activities are not finished.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        activity.finishAffinity();
    }
}
