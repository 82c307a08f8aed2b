/*
 * Where the local server's answers reach the app through Firestore (part of the local replacement of
 * the app's servers): it writes them into the Firebase stand-in's in-memory Firestore.
 */
package taskware.server;

import java.util.Map;

final class FirestoreBridge {

    private final ServerData data;

    FirestoreBridge(ServerData data) {
        this.data = data;
    }

    void start() {
    }

    void set(String path, Map<String, Object> fields, boolean merge) {
    }
}
