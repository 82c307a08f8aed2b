/*
 * Firebase stand-in (own code; no Firebase class of this name): the in-memory Firestore all
 * FirebaseFirestore references read and write. Documents are kept by path
 * ("collection/doc/subcollection/doc"), their fields as plain values (see standin.Values). It
 * starts from the seed file (standin.Seed). A local server in the same JVM reads and writes it
 * directly through get(); every write, from the app or the server, reaches the app's snapshot
 * listeners.
 */
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import com.google.firebase.standin.Seed;
import com.google.firebase.standin.Values;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirestoreStore {

    /** Told the path of each document that changed. */
    interface Watcher {
        void changed(String documentPath);
    }

    private static FirestoreStore instance;

    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watcher> watchers = new CopyOnWriteArrayList<>();

    private FirestoreStore() {
    }

    /** The store, loaded from the seed on first use. */
    public static synchronized FirestoreStore get() {
        if (instance == null) {
            instance = new FirestoreStore();
            instance.load();
        }
        return instance;
    }

    /**
     * Starts over from the seed: drops every document and every snapshot listener (they receive
     * nothing more), then loads the seed again. For tests that need a fresh store.
     */
    public void reset() {
        for (Watcher w : watchers) {
            if (w instanceof ListenerRegistration) {
                ((ListenerRegistration) w).remove();
            }
        }
        watchers.clear();
        synchronized (this) {
            documents.clear();
            load();
        }
    }

    private synchronized void load() {
        for (Map.Entry<String, Map<String, Object>> e : Seed.firestore().entrySet()) {
            documents.put(normalize(e.getKey()), e.getValue());
        }
    }

    // ------------------------------------------------------------------ reads

    /** A copy of the document's fields, or null when it does not exist. */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> read(String documentPath) {
        Map<String, Object> data = documents.get(normalize(documentPath));
        return data == null ? null : (Map<String, Object>) Values.copy(data);
    }

    /** Copies of the documents directly in a collection, by path, in path order. */
    @SuppressWarnings("unchecked")
    public synchronized LinkedHashMap<String, Map<String, Object>> readCollection(String collectionPath) {
        String prefix = normalize(collectionPath) + "/";
        LinkedHashMap<String, Map<String, Object>> out = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Object>> e : documents.tailMap(prefix).entrySet()) {
            String path = e.getKey();
            if (!path.startsWith(prefix)) {
                break;
            }
            if (path.indexOf('/', prefix.length()) < 0) {
                out.put(path, (Map<String, Object>) Values.copy(e.getValue()));
            }
        }
        return out;
    }

    /** The paths of all documents (e.g. for a server listing what is kept). */
    public synchronized List<String> paths() {
        return new ArrayList<>(documents.keySet());
    }

    // ------------------------------------------------------------------ writes

    /**
     * Writes a document: data is a plain map or a bean; with merge its fields are merged into the
     * existing ones (nested maps too), else they replace the document.
     */
    @SuppressWarnings("unchecked")
    public void write(String documentPath, Object data, boolean merge) {
        Object plain = Values.toPlain(data, true);
        if (!(plain instanceof Map)) {
            throw new IllegalArgumentException("A document must be a map or a bean, not " + data);
        }
        String path = normalize(documentPath);
        Timestamp now = Timestamp.now();
        synchronized (this) {
            Map<String, Object> target = merge ? documents.get(path) : null;
            target = target == null ? new LinkedHashMap<>() : (Map<String, Object>) Values.copy(target);
            mergeInto(target, (Map<String, Object>) plain, merge, now);
            documents.put(path, target);
        }
        notifyChanged(path);
    }

    /**
     * Updates fields of an existing document; keys may be dotted field paths ("a.b"). Fails with
     * NOT_FOUND when the document does not exist.
     */
    @SuppressWarnings("unchecked")
    public void update(String documentPath, Map<String, Object> fields) throws FirebaseFirestoreException {
        String path = normalize(documentPath);
        Timestamp now = Timestamp.now();
        synchronized (this) {
            Map<String, Object> existing = documents.get(path);
            if (existing == null) {
                throw new FirebaseFirestoreException("No document to update: " + path,
                        FirebaseFirestoreException.Code.NOT_FOUND);
            }
            Map<String, Object> target = (Map<String, Object>) Values.copy(existing);
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                String[] segments = e.getKey().split("\\.");
                Map<String, Object> parent = target;
                for (int i = 0; i < segments.length - 1; i++) {
                    Object child = parent.get(segments[i]);
                    if (!(child instanceof Map)) {
                        child = new LinkedHashMap<String, Object>();
                        parent.put(segments[i], child);
                    }
                    parent = (Map<String, Object>) child;
                }
                Object value = Values.toPlain(e.getValue(), true);
                String last = segments[segments.length - 1];
                if (value instanceof FieldValue && ((FieldValue) value).isDelete()) {
                    parent.remove(last);
                } else {
                    parent.put(last, resolve(value, now));
                }
            }
            documents.put(path, target);
        }
        notifyChanged(path);
    }

    public void delete(String documentPath) {
        String path = normalize(documentPath);
        boolean removed;
        synchronized (this) {
            removed = documents.remove(path) != null;
        }
        if (removed) {
            notifyChanged(path);
        }
    }

    @SuppressWarnings("unchecked")
    private static void mergeInto(Map<String, Object> target, Map<String, Object> fields, boolean merge, Timestamp now) {
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            Object value = e.getValue();
            if (value instanceof FieldValue && ((FieldValue) value).isDelete()) {
                target.remove(e.getKey());
            } else if (merge && value instanceof Map && target.get(e.getKey()) instanceof Map) {
                mergeInto((Map<String, Object>) target.get(e.getKey()), (Map<String, Object>) value, true, now);
            } else {
                target.put(e.getKey(), resolve(value, now));
            }
        }
    }

    /** The value with its server timestamps set and deleted fields dropped. */
    @SuppressWarnings("unchecked")
    private static Object resolve(Object value, Timestamp now) {
        if (value instanceof FieldValue) {
            return ((FieldValue) value).isServerTimestamp() ? now : null;
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                if (!(e.getValue() instanceof FieldValue && ((FieldValue) e.getValue()).isDelete())) {
                    out.put(e.getKey(), resolve(e.getValue(), now));
                }
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) value) {
                out.add(resolve(o, now));
            }
            return out;
        }
        return value;
    }

    // ------------------------------------------------------------------ watchers

    void addWatcher(Watcher watcher) {
        watchers.add(watcher);
    }

    void removeWatcher(Watcher watcher) {
        watchers.remove(watcher);
    }

    private void notifyChanged(String path) {
        for (Watcher w : watchers) {
            w.changed(path);
        }
    }

    static String normalize(String path) {
        String p = path.trim();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    static String parentOf(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }

    static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
