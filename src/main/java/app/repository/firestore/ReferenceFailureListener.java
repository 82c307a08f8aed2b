/*
 * Logs a failed TaskQuestion2 write with the document's class name and the exception's stack
 * trace. It differs from ReferenceAddFailureListener only in its log tag.
 */
package app.repository.firestore;

import android.util.Log;

import app.task.model.TaskQuestion2;

import com.google.android.gms.tasks.OnFailureListener;

public final class ReferenceFailureListener implements OnFailureListener {
    public final TaskQuestion2 document;

    public ReferenceFailureListener(TaskQuestion2 document) {
        this.document = document;
    }

    @Override
    public final void onFailure(Exception e) {
        String message = this.document.getClass().getSimpleName() + " Error adding document " + e;
        Log.e("ReferenceFailureListener", message, e);
    }
}
