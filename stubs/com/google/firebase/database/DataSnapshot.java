/*
 * Firebase stand-in (own code, not Firebase's): the value at a location when it was read: plain
 * values (Boolean, Long, Double, String, Map, List) or null when nothing is there.
 */
package com.google.firebase.database;

import com.google.firebase.standin.Values;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final DatabaseReference reference;
    private final Object value;

    DataSnapshot(DatabaseReference reference, Object value) {
        this.reference = reference;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public String getKey() {
        return reference.getKey();
    }

    public DatabaseReference getRef() {
        return reference;
    }

    public Object getValue() {
        return Values.copy(value);
    }

    /** The value read as the given class (a boxed value, a Map, or a bean through its setters or fields). */
    public <T> T getValue(Class<T> valueType) {
        return Values.fromPlain(value, valueType);
    }

    public DataSnapshot child(String path) {
        DatabaseReference childRef = reference.child(path);
        Object v = value;
        for (String key : DatabaseTree.split(path)) {
            v = v instanceof Map ? ((Map<?, ?>) v).get(key) : null;
        }
        return new DataSnapshot(childRef, v);
    }

    public boolean hasChildren() {
        return value instanceof Map && !((Map<?, ?>) value).isEmpty();
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.add(new DataSnapshot(reference.child(String.valueOf(e.getKey())), e.getValue()));
            }
        }
        return out;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + value + " }";
    }
}
