/*
 * Firebase stand-in (own code, not Firebase's): where a snapshot came from. Writes to the
 * in-memory Firestore are committed at once, so no snapshot has pending writes or comes from a
 * cache.
 */
package com.google.firebase.firestore;

public class SnapshotMetadata {

    static final SnapshotMetadata COMMITTED = new SnapshotMetadata();

    private SnapshotMetadata() {
    }

    public boolean hasPendingWrites() {
        return false;
    }

    public boolean isFromCache() {
        return false;
    }
}
