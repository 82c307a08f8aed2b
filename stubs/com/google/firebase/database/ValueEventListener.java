/*
 * Firebase stand-in (own code, not Firebase's): told the value at a location when it is added
 * and after each change.
 */
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
