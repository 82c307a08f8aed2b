/*
 * Failure callback for writing a TaskQuestion2 document. It logs an error naming the document's
 * class and passes the exception so Log.e adds its stack trace.
 */
package app.repository.firestore;

import android.util.Log;

import app.task.model.TaskQuestion2;

import com.google.android.gms.tasks.OnFailureListener;

public final class ReferenceAddFailureListener implements OnFailureListener {
    public final TaskQuestion2 document;

    public ReferenceAddFailureListener(TaskQuestion2 document) {
        this.document = document;
    }

    @Override
    public final void onFailure(Exception e) {
        String message = this.document.getClass().getSimpleName() + " Error adding document " + e;
        Log.e("ReferenceAddFailureListener", message, e);
    }
}
