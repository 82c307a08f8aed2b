/*
 * Firebase stand-in (own code, not Firebase's): returned by addSnapshotListener; remove() stops
 * the deliveries.
 */
package com.google.firebase.firestore;

public interface ListenerRegistration {

    void remove();
}
