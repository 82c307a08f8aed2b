/*
 * Runs after the remind-PIN request is stored and starts listening to that same document for the
 * answer. The device id is kept on the fragment and the listener registration in pinCallback.
 * RemindPinResponseListener later uses both to delete the document and remove the registration.
 */
package app.login.ui;

import com.bravofen.taskware.data.res.RemindPin;
import app.network.AppRepositories;
import app.auth.SettingsPrefs;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;

public final class RemindPinSuccessListener implements OnSuccessListener<Void> {
    public final RemindPinFragment fragment;
    public final RemindPin pin;

    public RemindPinSuccessListener(RemindPinFragment fragment, RemindPin pin) {
        this.fragment = fragment;
        this.pin = pin;
    }

    @Override
    public final void onSuccess(Void result) {
        pin.getDeviceId();
        pin.getClass().getName();
        fragment.deviceId = pin.getDeviceId();
        String organizationId = SettingsPrefs.getSecureString("organizationId");
        String deviceId = pin.getDeviceId();
        // The fragment's onCodeChangedListener receives every snapshot of the document, including
        // the first one that Firestore delivers for the request just written with status 0.
        EventListener<DocumentSnapshot> listener = fragment.onCodeChangedListener;
        // Wait for the answer to the stored request
        fragment.pinCallback = AppRepositories.instance.accountDocument().collection("organization")
                .document(organizationId).collection("remindPin").document(deviceId).addSnapshotListener(listener);
    }
}
