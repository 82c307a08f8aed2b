/*
 * Behaves like ReferenceSuccessListener: it holds a TaskQuestion2 document, and its onSuccess has
 * no visible effect.
 */
package app.repository.firestore;

import app.task.model.TaskQuestion2;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ReferenceWriteSuccessListener implements OnSuccessListener<Void> {
    public final TaskQuestion2 document;

    public ReferenceWriteSuccessListener(TaskQuestion2 document) {
        this.document = document;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        this.document.getClass().getSimpleName();
    }
}
