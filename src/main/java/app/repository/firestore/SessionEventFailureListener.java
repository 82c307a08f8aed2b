/*
 * Failure callback that SessionRepository.saveSessionEvent attaches. It logs an error naming the
 * event object's class, with the exception passed for its stack trace.
 */
package app.repository.firestore;

import android.util.Log;

import com.bravofen.taskware.data.req.SessionEventDTO;

import com.google.android.gms.tasks.OnFailureListener;

public final class SessionEventFailureListener implements OnFailureListener {
    public final SessionEventDTO sessionEvent;

    public SessionEventFailureListener(SessionEventDTO sessionEvent) {
        this.sessionEvent = sessionEvent;
    }

    @Override
    public final void onFailure(Exception e) {
        String message = this.sessionEvent.getClass().getSimpleName() + " Error adding document " + e;
        Log.e("SessionEventFailureListener", message, e);
    }
}
