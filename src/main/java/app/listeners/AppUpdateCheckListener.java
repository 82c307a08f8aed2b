/*
 * Handles the result of a Firestore document fetch made during boot. It maps the document onto a
 * ReleaseApp and caches its version code, release date and update type in settings. It then either
 * shows an update dialog or sends the boot activity on to login. A failed fetch shows an error
 * dialog and does not navigate. The optional dialog passes control to UpdateDialogListener, which
 * also calls goToLogin.
 */
package app.listeners;

import com.bravofen.taskware.activity.BootActivity;
import com.bravofen.taskware.data.res.release.ReleaseApp;
import com.bravofen.taskware.data.res.release.UpdateType;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.taskware.util.AppUtil;
import app.network.query.AppUtils;
import app.auth.SettingsPrefs;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

public final class AppUpdateCheckListener implements OnCompleteListener {
    public final BootActivity activity;

    public AppUpdateCheckListener(BootActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            DocumentSnapshot document = (DocumentSnapshot) task.getResult();
            if (document != null && document.exists()) {
                // Maps the document's field map onto a ReleaseApp through AppUtil.fromMap.
                ReleaseApp appRelease = AppUtil.fromMap(document.getData(), ReleaseApp.class);
                String versionName = appRelease.getVersionName();
                int versionCode = appRelease.getVersionCode();
                new StringBuilder().append("ReleaseDate getUpdateType: ").append(appRelease.getUpdateType()).toString();
                // The three settings are written before any dialog decision, so they are saved
                // even when the flow goes straight to login.
                SettingsPrefs.putInt("APP_VERSION_CODE", versionCode);
                SettingsPrefs.putLong("RELEASE_DATE", appRelease.getReleaseDate());
                SettingsPrefs.putString("UPDATE_TYPE", appRelease.getUpdateType().name());
                String tag = AppUtils.TAG;
                // A dialog is considered only when the update type is not NONE and the remote
                // versionCode is above 16. For example, versionCode 17 with NORMAL_OPTIONAL shows
                // the optional dialog, while versionCode 16 falls through to login.
                if (appRelease.getUpdateType() != UpdateType.NONE && (float) versionCode > 16) {
                    MaterialDialog dialog;
                    // The mandatory path returns without calling goToLogin, so boot stops at the
                    // dialog.
                    if (appRelease.getUpdateType() == UpdateType.NORMAL_MANDATORY) {
                        dialog = DialogUtil.showSoftwareUpdate(activity);
                        dialog.show();
                        return;
                    }

                    // An update type that matches neither NORMAL case falls through to goToLogin.
                    if (appRelease.getUpdateType() == UpdateType.NORMAL_OPTIONAL) {
                        dialog = DialogUtil.showSoftwareUpdateOptional(activity, new UpdateDialogListener(activity));
                        dialog.show();
                        return;
                    }
                }
            }

            // Reached when the document is missing, or when neither update dialog was shown.
            activity.goToLogin();
            return;
        }

        new StringBuilder().append("Devices Error getting documents: ").append((Object) task.getException()).toString();
        // On failure the error dialog is built from the task's exception, and login is not
        // reached.
        AppUtil.showErrorDialog(activity, task.getException());
    }
}
