package app.listeners;

import com.bravofen.taskware.activity.BootActivity;
import com.bravofen.taskware.data.res.release.ReleaseApp;
import com.bravofen.taskware.data.res.release.UpdateType;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.taskware.util.AppUtil;
import app.network.query.AppUtils;
import app.auth.SettingsPrefs;
import g.a.a.g_2;
import g.n.a.b.m.e_2;
import g.n.a.b.m.j_2;
import g.n.c.y.k_2;

/**
 * After the release document is read, stores its version data, then shows an update dialog or goes
 * on to login.
 */
public final class AppUpdateCheckListener implements e_2 {
    public final BootActivity activity;

    public AppUpdateCheckListener(BootActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(j_2 task) {
        // A failed read shows an error dialog and never reaches login.
        if (task.r()) {
            k_2 document = (k_2) task.n();
            // A missing document goes straight to login.
            if (document != null && document.a()) {
                ReleaseApp appRelease = AppUtil.fromMap(document.b(), ReleaseApp.class);
                String versionName = appRelease.getVersionName();
                int versionCode = appRelease.getVersionCode();
                new StringBuilder().append("ReleaseDate getUpdateType: ").append(appRelease.getUpdateType()).toString();
                // The release values are saved before any dialog decision, so they are stored even
                // when no dialog follows.
                SettingsPrefs.putInt2("APP_VERSION_CODE", versionCode);
                SettingsPrefs.putLong2("RELEASE_DATE", appRelease.getReleaseDate());
                // getUpdateType() must not be null here, or name() throws.
                SettingsPrefs.putString2("UPDATE_TYPE", appRelease.getUpdateType().name());
                String tag = AppUtils.TAG;
                // No dialog appears for NONE or for a versionCode of 16 or less. Other update
                // types fall through to login.
                if (appRelease.getUpdateType() != UpdateType.NONE && (float) versionCode > 16) {
                    g_2 dialog;
                    // The mandatory path returns without calling goToLogin.
                    if (appRelease.getUpdateType() == UpdateType.NORMAL_MANDATORY) {
                        dialog = DialogUtil.showSoftwareUpdate(activity);
                        dialog.show();
                        return;
                    }

                    if (appRelease.getUpdateType() == UpdateType.NORMAL_OPTIONAL) {
                        dialog = DialogUtil.showSoftwareUpdateOptional(activity, new UpdateDialogListener(activity));
                        dialog.show();
                        return;
                    }
                }
            }

            activity.goToLogin();
            return;
        }

        new StringBuilder().append("Devices Error getting documents: ").append((Object) task.m()).toString();
        AppUtil.showErrorDialog(activity, task.m());
    }
}
