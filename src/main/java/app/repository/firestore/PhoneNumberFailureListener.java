/*
 * Stateless failure callback shared through INSTANCE. It logs a fixed PhoneNumber error message
 * with the exception appended and attaches its stack trace.
 */
package app.repository.firestore;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class PhoneNumberFailureListener implements OnFailureListener {

    public static final PhoneNumberFailureListener INSTANCE = new PhoneNumberFailureListener();

    @Override
    public final void onFailure(Exception e) {
        String message = "PhoneNumber Error adding document " + e;
        Log.e("PhoneNumberFailureListener", message, e);
    }
}
