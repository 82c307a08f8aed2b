/*
 * Firebase stand-in (own code, not Firebase's): the entry point to the in-memory Firestore
 * (FirestoreStore). getInstance() needs no Context.
 */
package com.google.firebase.firestore;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private final FirestoreStore store;

    private FirebaseFirestore(FirestoreStore store) {
        this.store = store;
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore(FirestoreStore.get());
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, FirestoreStore.normalize(collectionPath));
    }

    FirestoreStore store() {
        return store;
    }
}
