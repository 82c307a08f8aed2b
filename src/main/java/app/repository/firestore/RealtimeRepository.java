/*
 * Attaches and detaches a SelectionHandler on two Realtime Database paths. One is .info/connected,
 * which reports whether this client is connected. The other is the connect node, which is kept
 * synced while it is requested. Each add or request call should be matched by its remove or
 * disconnection call with the same handler object, because removal matches the listener instance.
 */
package app.repository.firestore;

import app.ui.components.SelectionHandler;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;

public class RealtimeRepository {

    public void addConnectionListener(SelectionHandler realtimeListener) {
        // reference to the ".info/connected" path
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        String path = ".info/connected";
        DatabaseReference connectedReference = database.getReference(path);
        connectedReference.addValueEventListener(realtimeListener);
    }

    public void removeConnectionListener(SelectionHandler realtimeListener) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        String path = ".info/connected";
        DatabaseReference connectedReference = database.getReference(path);
        connectedReference.removeEventListener(realtimeListener);
    }

    /**
     * keepSynced(true) keeps the connect node's data synced locally on its own, and the handler is
     * then attached for value events.
     */
    public void requestConnection(SelectionHandler realtimeListener) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference databaseChild = database.getReference().child("connect");
        databaseChild.keepSynced(true);
        databaseChild.addValueEventListener(realtimeListener);
    }

    /**
     * Turns off forced syncing and detaches only this handler object; any other handler attached
     * through requestConnection stays attached.
     */
    public void requestDisconnection(SelectionHandler realtimeListener) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference databaseChild = database.getReference().child("connect");
        databaseChild.keepSynced(false);
        databaseChild.removeEventListener(realtimeListener);
    }

}
