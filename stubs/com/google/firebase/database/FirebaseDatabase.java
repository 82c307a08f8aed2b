/*
 * Firebase stand-in (own code, not Firebase's): the entry point to the in-memory Realtime
 * Database (DatabaseTree).
 */
package com.google.firebase.database;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(DatabaseTree.join("", path));
    }

    /** The data is in memory for the run either way: nothing to do. */
    public void setPersistenceEnabled(boolean enabled) {
    }
}
