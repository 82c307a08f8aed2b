/*
 * Success callback that SessionRepository.saveSessionEmployee attaches. It holds the written
 * object, but its onSuccess produces no log or state change, so a successful write is silent.
 */
package app.repository.firestore;

import com.bravofen.taskware.data.req.SessionEmployeeFcmDTO;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SessionEmployeeSuccessListener implements OnSuccessListener<Void> {
    public final SessionEmployeeFcmDTO sessionEmployee;

    public SessionEmployeeSuccessListener(SessionEmployeeFcmDTO sessionEmployee) {
        this.sessionEmployee = sessionEmployee;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        this.sessionEmployee.getClass().getSimpleName();
    }
}
