/*
 * Firebase stand-in (own code, not Firebase's): a location of the in-memory Realtime Database
 * that value listeners are added to and removed from.
 */
package com.google.firebase.database;

public class Query {

    final String path;

    Query(String path) {
        this.path = path;
    }

    /** Adds a listener told the value now and after every change; returns it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        DatabaseTree.get().addListener(new DatabaseReference(path), listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        DatabaseTree.get().removeListener(path, listener);
    }

    /** Everything is kept in memory already: nothing to do. */
    public void keepSynced(boolean keepSynced) {
    }
}
