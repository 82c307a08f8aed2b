package app.repository.firestore;

import app.ui.components.SelectionHandler;

import g.n.c.t.FirebaseDatabase;
import g.n.c.t.g_2;
import g.n.c.t.o_2;
import g.n.c.t.t.k_2;
import g.n.c.t.t.x0.n_2;

public class RealtimeRepository {

    /**
     * Watches the Realtime Database special path .info/connected, which reports whether this
     * client is connected to the server.
     */
    public void addConnectionListener(SelectionHandler realtimeListener) {
        // reference to the ".info/connected" path
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        database.a();
        String path = ".info/connected";
        n_2.b(path);
        k_2 path2 = new k_2(path);
        g_2 connectedReference = new g_2(database.c, path2);
        connectedReference.a(realtimeListener);
    }

    /**
     * Rebuilds the reference from scratch; nothing is kept from addConnectionListener between the
     * two calls.
     */
    public void removeConnectionListener(SelectionHandler realtimeListener) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        database.a();
        String path = ".info/connected";
        n_2.b(path);
        k_2 path2 = new k_2(path);
        g_2 connectedReference = new g_2(database.c, path2);
        connectedReference.d(realtimeListener);
    }

    /**
     * The connect methods work on the "connect" reference under the database root, never on
     * .info/connected.
     */
    public void requestConnection(SelectionHandler realtimeListener) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        o_2 databaseChild = database.getReference().e("connect");
        databaseChild.c(true);
        databaseChild.a(realtimeListener);
    }

    public void requestDisconnection(SelectionHandler realtimeListener) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        o_2 databaseChild = database.getReference().e("connect");
        databaseChild.c(true);
        databaseChild.d(realtimeListener);
    }

}
