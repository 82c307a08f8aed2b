/*
 * Firebase stand-in helper (own code): puts the whole stand-in back to its starting state (the
 * seed's documents and tree, no listeners, nobody signed in), for tests that need a fresh one.
 */
package com.google.firebase.standin;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseTree;
import com.google.firebase.firestore.FirestoreStore;

public final class StandIn {

    private StandIn() {
    }

    public static void reset() {
        FirestoreStore.get().reset();
        DatabaseTree.reset();
        FirebaseAuth.getInstance().signOut();
    }
}
