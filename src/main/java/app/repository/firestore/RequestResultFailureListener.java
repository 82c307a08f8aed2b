/*
 * Failure callback that DemandRepository attaches to each demand result write. It logs an error
 * naming the result object's class and passes the exception so Log.e records its stack trace.
 */
package app.repository.firestore;

import android.util.Log;

import com.bravofen.taskware.data.req.RequestResultDTO;

import com.google.android.gms.tasks.OnFailureListener;

public final class RequestResultFailureListener implements OnFailureListener {
    public final RequestResultDTO requestResult;

    @Override
    public final void onFailure(Exception e) {
        String message = this.requestResult.getClass().getSimpleName() + " Error adding document " + e;
        Log.e("RequestResultFailureListener", message, e);
    }

    public RequestResultFailureListener(RequestResultDTO requestResult) {
        this.requestResult = requestResult;
    }
}
