/*
 * Firebase stand-in (own code, not Firebase's): the documents of one collection, filtered with
 * whereEqualTo, ordered with orderBy (by document id otherwise) and cut with limit; read once
 * with get() or followed with addSnapshotListener.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.standin.Values;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {

    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<String> filterFields;
    private final List<Object> filterValues;
    private final String orderField;
    private final Direction direction;
    private final long limit;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, new ArrayList<>(), new ArrayList<>(), null, Direction.ASCENDING, -1);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<String> filterFields,
                  List<Object> filterValues, String orderField, Direction direction, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filterFields = filterFields;
        this.filterValues = filterValues;
        this.orderField = orderField;
        this.direction = direction;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        List<String> fields = new ArrayList<>(filterFields);
        List<Object> values = new ArrayList<>(filterValues);
        fields.add(field);
        values.add(Values.toPlain(value, true));
        return new Query(firestore, collectionPath, fields, values, orderField, direction, limit);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        return new Query(firestore, collectionPath, filterFields, filterValues, field, direction, limit);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, filterFields, filterValues, orderField, direction, limit);
    }

    public Task<QuerySnapshot> get() {
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        List<QueryDocumentSnapshot> docs = run();
        source.setResult(new QuerySnapshot(docs, DocumentChange.allAdded(docs)));
        return source.getTask();
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return SnapshotRegistration.forQuery(this, listener);
    }

    /** The matching documents now, in order. */
    List<QueryDocumentSnapshot> run() {
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : firestore.store().readCollection(collectionPath).entrySet()) {
            Map<String, Object> data = e.getValue();
            if (matches(data)) {
                out.add(new QueryDocumentSnapshot(new DocumentReference(firestore, e.getKey()), data));
            }
        }
        if (orderField != null) {
            List<QueryDocumentSnapshot> ordered = new ArrayList<>();
            for (QueryDocumentSnapshot d : out) {
                if (DocumentSnapshot.field(d.data, orderField) != null) {
                    ordered.add(d); // documents without the field are left out, as an ordered query does
                }
            }
            Collections.sort(ordered, (a, b) -> Values.compare(DocumentSnapshot.field(a.data, orderField),
                    DocumentSnapshot.field(b.data, orderField)));
            if (direction == Direction.DESCENDING) {
                Collections.reverse(ordered);
            }
            out = ordered;
        }
        if (limit > 0 && out.size() > limit) {
            out = new ArrayList<>(out.subList(0, (int) limit));
        }
        return out;
    }

    private boolean matches(Map<String, Object> data) {
        for (int i = 0; i < filterFields.size(); i++) {
            Object actual = DocumentSnapshot.field(data, filterFields.get(i));
            if (actual == null && !containsField(data, filterFields.get(i))) {
                return false;
            }
            if (!Values.same(actual, filterValues.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean containsField(Map<String, Object> data, String field) {
        int dot = field.lastIndexOf('.');
        Object parent = dot < 0 ? data : DocumentSnapshot.field(data, field.substring(0, dot));
        return parent instanceof Map && ((Map<?, ?>) parent).containsKey(field.substring(dot + 1));
    }
}
