/*
 * Success callback that does nothing, behaving the same as NoOpSuccessListener; its stateless
 * INSTANCE can be reused.
 */
package app.repository.firestore;

import com.google.android.gms.tasks.OnSuccessListener;

public final class NoOpVoidSuccessListener implements OnSuccessListener<Void> {

    public static final NoOpVoidSuccessListener INSTANCE = new NoOpVoidSuccessListener();

    @Override
    public final void onSuccess(Void aVoid) {
        // No-op
    }
}
