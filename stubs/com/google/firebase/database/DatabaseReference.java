/*
 * Firebase stand-in (own code, not Firebase's): a location of the in-memory Realtime Database
 * (DatabaseTree): its children, setValue and updateChildren. Writes apply at once; their Tasks
 * are already complete.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;

import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(String path) {
        super(path);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(DatabaseTree.join(path, pathString));
    }

    /** The last key of the location; null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** Writes the value (a bean, map, list or plain value) here; null removes the location. */
    public Task<Void> setValue(Object value) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try {
            DatabaseTree.get().write(path, value);
            source.setResult(null);
        } catch (RuntimeException e) {
            source.setException(new FirebaseException(String.valueOf(e.getMessage()), e));
        }
        return source.getTask();
    }

    /** Writes each given child (keys may be paths) and leaves the other children as they are. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try {
            DatabaseTree.get().update(path, update);
            source.setResult(null);
        } catch (RuntimeException e) {
            source.setException(new FirebaseException(String.valueOf(e.getMessage()), e));
        }
        return source.getTask();
    }

    @Override
    public String toString() {
        return "DatabaseReference(/" + path + ")";
    }
}
