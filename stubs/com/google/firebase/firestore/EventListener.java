/*
 * Firebase stand-in (own code, not Firebase's): receives snapshots from addSnapshotListener.
 */
package com.google.firebase.firestore;

public interface EventListener<T> {

    void onEvent(T value, FirebaseFirestoreException error);
}
