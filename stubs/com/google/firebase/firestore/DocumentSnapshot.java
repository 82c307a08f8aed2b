/*
 * Firebase stand-in (own code, not Firebase's): a document as it was when read. getData() and
 * get() hand out copies, so changing them changes nothing stored.
 */
package com.google.firebase.firestore;

import com.google.firebase.standin.Values;

import java.util.Map;

public class DocumentSnapshot {

    private final DocumentReference reference;
    final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public SnapshotMetadata getMetadata() {
        return SnapshotMetadata.COMMITTED;
    }

    /** The fields, or null when the document does not exist. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return data == null ? null : (Map<String, Object>) Values.copy(data);
    }

    /** A field, by name or dotted path ("a.b"); null when absent. */
    public Object get(String field) {
        return Values.copy(field(data, field));
    }

    /** The document read into the given class (a bean, through its setters or fields); null when it does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : Values.fromPlain(data, valueType);
    }

    static Object field(Map<String, Object> data, String fieldPath) {
        Object current = data;
        for (String segment : fieldPath.split("\\.")) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return current;
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + reference.getPath() + ", data=" + data + "}";
    }
}
