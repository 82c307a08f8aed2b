/*
 * Failure callback that SessionRepository.saveSessionEmployee attaches. It logs an error naming
 * the session employee object's class and passes the exception so Log.e records its stack trace.
 */
package app.repository.firestore;

import android.util.Log;

import com.bravofen.taskware.data.req.SessionEmployeeFcmDTO;

import com.google.android.gms.tasks.OnFailureListener;

public final class SessionEmployeeFailureListener implements OnFailureListener {
    public final SessionEmployeeFcmDTO sessionEmployee;

    public SessionEmployeeFailureListener(SessionEmployeeFcmDTO sessionEmployee) {
        this.sessionEmployee = sessionEmployee;
    }

    @Override
    public final void onFailure(Exception e) {
        String message = this.sessionEmployee.getClass().getSimpleName() + " Error adding document " + e;
        Log.e("SessionEmployeeFailureListener", message, e);
    }
}
