/*
 * Copies key codes from a Firestore document into the static PttRecordingController.keyCodes on
 * every event where the document exists and its codes field is non-null. A missing document, null
 * codes or a listener error keep the previous codes; errors are logged with the service's class
 * name.
 */
package app.service.listener;

import android.util.Log;

import com.bravofen.taskware.data.res.KeyCode;
import com.bravofen.taskware.service.ApplicationService;

import app.taskware.util.AppUtil;
import app.ptt.PttRecordingController;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.Objects;

public final class KeyCodePttListener implements EventListener {
    public final ApplicationService applicationService;

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        ApplicationService applicationService = this.applicationService;
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) value;
        // Throws NullPointerException for a listener built with a null service, before the
        // snapshot is examined.
        Objects.requireNonNull(applicationService);

        if (error != null) {
            String message = applicationService.getClass().getSimpleName() + " keyCodePttEventListener listen:error " + error;
            Log.e("KeyCodePttListener", message, error);
        } else {
            if (documentSnapshot != null && documentSnapshot.exists()) {
                KeyCode keyCode = AppUtil.fromMap(documentSnapshot.getData(), KeyCode.class);
                // Unlike the device listener, a missing document or missing codes does not clear
                // the stored codes.
                if (keyCode != null && keyCode.codes != null) {
                    PttRecordingController.keyCodes = keyCode.codes;
                }
            }
        }
    }

    public KeyCodePttListener(final ApplicationService applicationService) {
        this.applicationService = applicationService;
    }
}
