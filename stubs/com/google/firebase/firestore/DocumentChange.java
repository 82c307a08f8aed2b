/*
 * Firebase stand-in (own code, not Firebase's): one document added to, modified in or removed
 * from a query's result.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class DocumentChange {

    public enum Type {
        ADDED,
        MODIFIED,
        REMOVED
    }

    private final Type type;
    private final QueryDocumentSnapshot document;

    DocumentChange(Type type, QueryDocumentSnapshot document) {
        this.type = type;
        this.document = document;
    }

    public Type getType() {
        return type;
    }

    /** The document after the change (before it, for a removal). */
    public QueryDocumentSnapshot getDocument() {
        return document;
    }

    static List<DocumentChange> allAdded(List<QueryDocumentSnapshot> documents) {
        List<DocumentChange> out = new ArrayList<>();
        for (QueryDocumentSnapshot d : documents) {
            out.add(new DocumentChange(Type.ADDED, d));
        }
        return out;
    }
}
