/*
 * Copies key codes from a Firestore document into the static EmptyIntegerHolder.emptyIntegers on
 * every event where the document exists and its codes field is non-null. A missing document, null
 * codes or a listener error keep the previous value; errors are logged with the service's class
 * name.
 */
package app.service.listener;

import android.util.Log;

import com.bravofen.taskware.data.res.KeyCode;
import com.bravofen.taskware.service.ApplicationService;

import app.taskware.util.AppUtil;
import app.network.query.EmptyIntegerHolder;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.Objects;

public final class KeyCodeSosListener implements EventListener {
    public final ApplicationService applicationService;

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        ApplicationService applicationService = this.applicationService;
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) value;
        // Throws NullPointerException for a listener built with a null service, before the
        // snapshot is examined.
        Objects.requireNonNull(applicationService);

        if (error != null) {
            String message = applicationService.getClass().getSimpleName() + " keyCodeSosEventListener listen:error " + error;
            Log.e("KeyCodeSosListener", message, error);
        } else {
            if (documentSnapshot != null && documentSnapshot.exists()) {
                KeyCode keyCode = AppUtil.fromMap(documentSnapshot.getData(), KeyCode.class);

                // Both the converted object and its codes must be non-null; otherwise the
                // previously stored codes stay.
                if (keyCode != null && keyCode.codes != null) {
                    EmptyIntegerHolder.emptyIntegers = keyCode.codes;
                }
            }
        }
    }

    public KeyCodeSosListener(final ApplicationService applicationService) {
        this.applicationService = applicationService;
    }
}
