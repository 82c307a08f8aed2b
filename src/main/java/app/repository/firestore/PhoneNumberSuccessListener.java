package app.repository.firestore;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success callback for the phone number write. Stateless, so a single shared INSTANCE serves every
 * caller.
 */
public final class PhoneNumberSuccessListener implements OnSuccessListener<Void> {

    public static final PhoneNumberSuccessListener INSTANCE = new PhoneNumberSuccessListener();

    @Override
    public final void onSuccess(Void aVoid) {
        String message = "PhoneNumber DocumentSnapshot successfully written";
    }
}
