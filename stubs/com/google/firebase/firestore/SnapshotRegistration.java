/*
 * Firebase stand-in (own code; no Firebase class of this name): one addSnapshotListener. It
 * delivers the current state on the main looper right after it is added, then a new snapshot
 * after every write that changes what it watches (writes made together are delivered together),
 * until remove().
 */
package com.google.firebase.firestore;

import com.google.firebase.standin.MainThread;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SnapshotRegistration implements ListenerRegistration, FirestoreStore.Watcher {

    private final FirestoreStore store;
    private final DocumentReference document;
    private final Query query;
    private final EventListener<DocumentSnapshot> documentListener;
    private final EventListener<QuerySnapshot> queryListener;

    private volatile boolean active = true;
    private boolean scheduled;
    private boolean delivered;
    private Map<String, Object> lastDocument;
    private LinkedHashMap<String, QueryDocumentSnapshot> lastResult = new LinkedHashMap<>();

    private SnapshotRegistration(FirestoreStore store, DocumentReference document, EventListener<DocumentSnapshot> documentListener,
                                 Query query, EventListener<QuerySnapshot> queryListener) {
        this.store = store;
        this.document = document;
        this.documentListener = documentListener;
        this.query = query;
        this.queryListener = queryListener;
    }

    static ListenerRegistration forDocument(DocumentReference document, EventListener<DocumentSnapshot> listener) {
        return new SnapshotRegistration(document.firestore.store(), document, listener, null, null).start();
    }

    static ListenerRegistration forQuery(Query query, EventListener<QuerySnapshot> listener) {
        return new SnapshotRegistration(query.firestore.store(), null, null, query, listener).start();
    }

    private SnapshotRegistration start() {
        store.addWatcher(this);
        schedule();
        return this;
    }

    @Override
    public void changed(String documentPath) {
        boolean mine = document != null ? documentPath.equals(document.path)
                : FirestoreStore.parentOf(documentPath).equals(query.collectionPath);
        if (mine) {
            schedule();
        }
    }

    private void schedule() {
        synchronized (this) {
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        MainThread.post(this::deliver);
    }

    private void deliver() {
        synchronized (this) {
            scheduled = false;
        }
        if (!active) {
            return;
        }
        if (document != null) {
            deliverDocument();
        } else {
            deliverQuery();
        }
    }

    private void deliverDocument() {
        Map<String, Object> now = store.read(document.path);
        if (delivered && (now == null ? lastDocument == null : now.equals(lastDocument))) {
            return;
        }
        delivered = true;
        lastDocument = now;
        documentListener.onEvent(new DocumentSnapshot(document, now), null);
    }

    private void deliverQuery() {
        List<QueryDocumentSnapshot> docs = query.run();
        LinkedHashMap<String, QueryDocumentSnapshot> now = new LinkedHashMap<>();
        for (QueryDocumentSnapshot d : docs) {
            now.put(d.getReference().path, d);
        }
        List<DocumentChange> changes = new ArrayList<>();
        for (Map.Entry<String, QueryDocumentSnapshot> old : lastResult.entrySet()) {
            if (!now.containsKey(old.getKey())) {
                changes.add(new DocumentChange(DocumentChange.Type.REMOVED, old.getValue()));
            }
        }
        for (Map.Entry<String, QueryDocumentSnapshot> e : now.entrySet()) {
            QueryDocumentSnapshot before = lastResult.get(e.getKey());
            if (before == null) {
                changes.add(new DocumentChange(DocumentChange.Type.ADDED, e.getValue()));
            } else if (!before.data.equals(e.getValue().data)) {
                changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, e.getValue()));
            }
        }
        if (delivered && changes.isEmpty()) {
            return;
        }
        delivered = true;
        lastResult = now;
        queryListener.onEvent(new QuerySnapshot(docs, changes), null);
    }

    @Override
    public void remove() {
        active = false;
        store.removeWatcher(this);
    }
}
