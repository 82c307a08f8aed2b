/*
 * Success callback that SessionRepository.saveSessionEvent attaches; its onSuccess has no visible
 * effect, so a successful write is not logged.
 */
package app.repository.firestore;

import com.bravofen.taskware.data.req.SessionEventDTO;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SessionEventSuccessListener implements OnSuccessListener<Void> {
    public final SessionEventDTO sessionEvent;

    public SessionEventSuccessListener(SessionEventDTO sessionEvent) {
        this.sessionEvent = sessionEvent;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        this.sessionEvent.getClass().getSimpleName();
    }
}
