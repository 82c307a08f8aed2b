/*
 * Adapts a Firebase ValueEventListener so that each delivered snapshot is passed on to onSelected;
 * cancellation errors are ignored.
 */
package app.ui.components;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Callback for a chosen item; subclasses implement onSelected or onDataChange.
 */
public abstract class SelectionHandler implements ValueEventListener {

    public void onSelected(com.google.firebase.database.DataSnapshot item) {
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
        // A subclass that overrides onDataChange without calling super skips onSelected.
        onSelected(snapshot);
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
