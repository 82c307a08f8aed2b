/*
 * Firebase stand-in (own code; no Firebase class of this name): the in-memory Realtime Database,
 * one tree of plain values (maps of children, Boolean, Long, Double, String), started from the
 * seed's "database" part. Writing null removes a node (and parents left empty). Value listeners
 * are told, on the main looper, after each write at, above or below their location.
 * ".info/connected" always reads true: this client is always connected to it.
 */
package com.google.firebase.database;

import com.google.firebase.standin.MainThread;
import com.google.firebase.standin.Seed;
import com.google.firebase.standin.Values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DatabaseTree {

    private static DatabaseTree instance;

    private Map<String, Object> root = new LinkedHashMap<>();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    static synchronized DatabaseTree get() {
        if (instance == null) {
            instance = new DatabaseTree();
            instance.root = Seed.database();
        }
        return instance;
    }

    /**
     * Starts over from the seed: drops every value listener (they receive nothing more) and
     * loads the seed's tree again. For tests that need a fresh database.
     */
    public static void reset() {
        DatabaseTree tree = get();
        for (Registration r : tree.registrations) {
            r.active = false;
        }
        tree.registrations.clear();
        synchronized (tree) {
            tree.root = Seed.database();
        }
    }

    // ---------------------------------------------------------------- reads and writes

    synchronized Object read(String path) {
        if (path.equals(".info/connected")) {
            return Boolean.TRUE;
        }
        Object node = root;
        for (String key : split(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return Values.copy(node);
    }

    void write(String path, Object value) {
        Object plain = Values.toPlain(value, false);
        synchronized (this) {
            put(split(path), plain);
        }
        changed(path);
    }

    void update(String path, Map<String, Object> children) {
        List<String> changedPaths = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, Object> e : children.entrySet()) {
                String childPath = join(path, e.getKey());
                put(split(childPath), Values.toPlain(e.getValue(), false));
                changedPaths.add(childPath);
            }
        }
        for (String p : changedPaths) {
            changed(p);
        }
    }

    @SuppressWarnings("unchecked")
    private void put(List<String> keys, Object value) {
        if (keys.isEmpty()) {
            root = value instanceof Map ? (Map<String, Object>) Values.copy(value) : new LinkedHashMap<>();
            return;
        }
        List<Map<String, Object>> chain = new ArrayList<>();
        Map<String, Object> node = root;
        for (int i = 0; i < keys.size() - 1; i++) {
            chain.add(node);
            Object child = node.get(keys.get(i));
            if (!(child instanceof Map)) {
                if (value == null) {
                    return; // nothing there to remove
                }
                child = new LinkedHashMap<String, Object>();
                node.put(keys.get(i), child);
            }
            node = (Map<String, Object>) child;
        }
        String last = keys.get(keys.size() - 1);
        if (value == null || (value instanceof Map && ((Map<?, ?>) value).isEmpty())) {
            node.remove(last);
            // drop the parents this left empty
            for (int i = keys.size() - 2; i >= 0 && node.isEmpty(); i--) {
                Map<String, Object> parent = chain.get(i);
                parent.remove(keys.get(i));
                node = parent;
            }
        } else {
            node.put(last, Values.copy(value));
        }
    }

    // ---------------------------------------------------------------- listeners

    void addListener(DatabaseReference reference, ValueEventListener listener) {
        Registration r = new Registration(reference, listener);
        registrations.add(r);
        r.schedule();
    }

    void removeListener(String path, ValueEventListener listener) {
        for (Registration r : registrations) {
            if (r.listener == listener && r.reference.path.equals(path)) {
                r.active = false;
                registrations.remove(r);
            }
        }
    }

    private void changed(String path) {
        for (Registration r : registrations) {
            String p = r.reference.path;
            if (p.equals(path) || p.isEmpty() || path.isEmpty() || path.startsWith(p + "/") || p.startsWith(path + "/")) {
                r.schedule();
            }
        }
    }

    private final class Registration {
        final DatabaseReference reference;
        final ValueEventListener listener;
        volatile boolean active = true;
        private boolean scheduled;
        private boolean delivered;
        private Object last;

        Registration(DatabaseReference reference, ValueEventListener listener) {
            this.reference = reference;
            this.listener = listener;
        }

        void schedule() {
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
            Object now = read(reference.path);
            if (delivered && (now == null ? last == null : now.equals(last))) {
                return;
            }
            delivered = true;
            last = now;
            listener.onDataChange(new DataSnapshot(reference, now));
        }
    }

    // ---------------------------------------------------------------- paths

    static List<String> split(String path) {
        List<String> out = new ArrayList<>();
        for (String key : Arrays.asList(path.split("/"))) {
            if (!key.isEmpty()) {
                out.add(key);
            }
        }
        return out;
    }

    static String join(String path, String child) {
        String c = String.join("/", split(child));
        return path.isEmpty() ? c : c.isEmpty() ? path : path + "/" + c;
    }
}
