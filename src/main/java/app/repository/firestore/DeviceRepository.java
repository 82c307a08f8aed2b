/*
 * Watches one device document at account/default/device/{deviceSn} in real time.
 */
package app.repository.firestore;

import app.network.AppRepositories;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.ListenerRegistration;

public class DeviceRepository {

    /**
     * The listener fires with the current snapshot and again on each change. The returned
     * registration lets the caller stop the updates with remove().
     */
    public ListenerRegistration queryDevice(String deviceSn, EventListener<DocumentSnapshot> listener) {
        DocumentReference deviceDocument = AppRepositories.instance.accountDocument()
                .collection("device")
                .document(deviceSn);
        return deviceDocument.addSnapshotListener(listener);
    }
}
