/*
 * Stores release details from a Firestore document in preferences: the version code, the release
 * date and the update type. Each existing document that converts to a non-null ReleaseApp
 * overwrites all three values; a missing document or a failed conversion leaves them as they were.
 * Listener errors are only logged, with the service's class name.
 */
package app.service.listener;

import android.util.Log;

import com.bravofen.taskware.data.res.release.ReleaseApp;
import com.bravofen.taskware.data.res.release.UpdateType;
import com.bravofen.taskware.service.ApplicationService;

import app.taskware.util.AppUtil;
import app.auth.SettingsPrefs;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.Objects;

public final class ReleaseEventListener implements EventListener {
    public final ApplicationService applicationService;

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        ApplicationService applicationService = this.applicationService;
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) value;
        // Throws NullPointerException for a listener built with a null service, before the
        // snapshot is examined.
        Objects.requireNonNull(applicationService);

        if (error != null) {
            String message = applicationService.getClass().getSimpleName() + " releaseEventListener listen:error " + error;
            Log.e("ReleaseEventListener", message, error);
        } else {
            if (documentSnapshot != null && documentSnapshot.exists()) {

                ReleaseApp releaseApp = AppUtil.fromMap(documentSnapshot.getData(), ReleaseApp.class);

                if (releaseApp != null) {
                    releaseApp.getVersionName();
                    releaseApp.getVersionCode();
                    String message3 = "ReleaseDate getUpdateType: " + releaseApp.getUpdateType();

                    SettingsPrefs.putInt("APP_VERSION_CODE", releaseApp.getVersionCode());
                    SettingsPrefs.putLong("RELEASE_DATE", releaseApp.getReleaseDate());

                    // A missing update type is stored as INN_APP_OPTIONAL. The constant's name()
                    // is what gets saved, so renaming an UpdateType constant changes the stored
                    // string that readers have to match.
                    UpdateType updateType = releaseApp.getUpdateType() == null ? UpdateType.INN_APP_OPTIONAL : releaseApp.getUpdateType();
                    SettingsPrefs.putString("UPDATE_TYPE", updateType.name());
                }
            }
        }
    }

    public ReleaseEventListener(final ApplicationService applicationService) {
        this.applicationService = applicationService;
    }
}
