/*
 * Firebase stand-in (own code, not Firebase's): where a snapshot came from. The local store writes
 * through at once, so no snapshot carries pending writes and none comes from a cache.
 */
package com.google.firebase.firestore;

public class SnapshotMetadata {

    static final SnapshotMetadata SERVER = new SnapshotMetadata();

    public boolean hasPendingWrites() {
        return false;
    }

    public boolean isFromCache() {
        return false;
    }
}
