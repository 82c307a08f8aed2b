package app.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class OpenPlayStoreListener implements g.a.a.g_2.d_2 {
    public final Activity activity;

    public OpenPlayStoreListener(Activity activity) {
        this.activity = activity;
    }

    // Opens the app's Play Store page and closes the app's activities.
    @Override
    public final void a(g.a.a.g_2 dialog, g.a.a.b action) {
        Activity activity = this.activity;
        // If nothing handles the store link, startActivity throws and the activities are not
        // closed.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        activity.finishAffinity();
    }
}
