/*
 * Firebase stand-in (own code, not Firebase's): one document path in the in-memory Firestore:
 * read, write, merge, update, delete, follow its changes, and reach its subcollections.
 * Writes apply at once; their Tasks are already complete.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public class DocumentReference {

    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + FirestoreStore.normalize(collectionPath));
    }

    public String getId() {
        return FirestoreStore.lastSegment(path);
    }

    public String getPath() {
        return path;
    }

    public Task<DocumentSnapshot> get() {
        TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
        source.setResult(new DocumentSnapshot(this, firestore.store().read(path)));
        return source.getTask();
    }

    public Task<Void> set(Object data) {
        return write(data, false);
    }

    public Task<Void> set(Object data, SetOptions options) {
        return write(data, options != null);
    }

    public Task<Void> update(Map<String, Object> data) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try {
            firestore.store().update(path, data);
            source.setResult(null);
        } catch (FirebaseFirestoreException e) {
            source.setException(e);
        } catch (RuntimeException e) {
            source.setException(new FirebaseFirestoreException(e.getMessage(), FirebaseFirestoreException.Code.INVALID_ARGUMENT, e));
        }
        return source.getTask();
    }

    public Task<Void> delete() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        firestore.store().delete(path);
        source.setResult(null);
        return source.getTask();
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return SnapshotRegistration.forDocument(this, listener);
    }

    private Task<Void> write(Object data, boolean merge) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try {
            firestore.store().write(path, data, merge);
            source.setResult(null);
        } catch (RuntimeException e) {
            source.setException(new FirebaseFirestoreException(e.getMessage(), FirebaseFirestoreException.Code.INVALID_ARGUMENT, e));
        }
        return source.getTask();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "DocumentReference(" + path + ")";
    }
}
