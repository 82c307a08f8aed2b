/*
 * Converts a Firestore document into a LightVersion on each event in which the document exists,
 * reading its audio, image and video counts. Listener errors are logged together with the owning
 * service's class name.
 */
package app.service.listener;

import android.util.Log;

import com.bravofen.taskware.data.res.LightVersion;
import com.bravofen.taskware.service.ApplicationService;

import app.taskware.util.AppUtil;
import app.config.AppConstants;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.Objects;

/**
 * Parses the light version document. Errors are logged and null snapshots ignored.
 */
public final class LightVersionListener implements EventListener {
    public final ApplicationService applicationService;

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        ApplicationService applicationService = this.applicationService;
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) value;
        // Throws NullPointerException for a listener built with a null service, before the
        // snapshot is examined.
        Objects.requireNonNull(applicationService);

        if (error != null) {
            String message = applicationService.getClass().getSimpleName() + " lightVersionListener listen:error " + error;
            Log.e("LightVersionListener", message, error);
        } else {
            // A snapshot whose document does not exist is skipped the same way as a null one.
            if (documentSnapshot != null && documentSnapshot.exists()) {

                LightVersion lightVersion = AppUtil.fromMap(documentSnapshot.getData(), LightVersion.class);

                lightVersion.getMaxAudioCount();
                lightVersion.getMaxImageCount();
                lightVersion.getMaxImageCount();
                int pttRecordMaxSize = AppConstants.defaultLimit;
                lightVersion.getMaxAudioCount();
                lightVersion.getMaxVideoCount();
            }
        }
    }

    public LightVersionListener(final ApplicationService applicationService) {
        this.applicationService = applicationService;
    }
}
