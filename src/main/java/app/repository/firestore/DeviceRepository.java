package app.repository.firestore;

import app.network.AppRepositories;

import g.n.c.y.DocumentReference;
import g.n.c.y.DocumentSnapshot;
import g.n.c.y.EventListener;
import g.n.c.y.ListenerRegistration;

public class DeviceRepository {

    /**
     * Watches account/default/device/{deviceSn}. Call remove() on the returned registration to
     * stop receiving updates.
     */
    public ListenerRegistration queryDevice(String deviceSn, EventListener<DocumentSnapshot> listener) {
        DocumentReference deviceDocument = AppRepositories.instance.accountDocument()
                .collection("device")
                .document(deviceSn);
        return deviceDocument.addSnapshotListener(listener);
    }
}
