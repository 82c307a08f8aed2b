/*
 * Success callback that holds a TaskQuestion2 document. Its onSuccess gives no log, return value
 * or state change, so a successful write stays silent.
 */
package app.repository.firestore;

import app.task.model.TaskQuestion2;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ReferenceSuccessListener implements OnSuccessListener<Void> {
    public final TaskQuestion2 document;

    public ReferenceSuccessListener(TaskQuestion2 document) {
        this.document = document;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        this.document.getClass().getSimpleName();
    }
}
