/*
 * Records session data as new Firestore documents for each organization. Session employee entries
 * go under the account root and session events go under the task root. Both methods skip the write
 * when organizationId is null. Both build the document id the same way and attach paired
 * listeners, where only the failure side logs.
 */
package app.repository.firestore;

import app.network.AppRepositories;

import com.bravofen.taskware.data.req.SessionEmployeeFcmDTO;
import com.bravofen.taskware.data.req.SessionEventDTO;

import java.util.Locale;

public class SessionRepository {

    public void saveSessionEmployee(String organizationId, SessionEmployeeFcmDTO sessionEmployee) {
        if(organizationId == null) {
            return;
        }
        // The id pattern is millis_deviceSn_className, for example 123_SN01_SessionEmployeeFcmDTO.
        // Saves for the same device within one millisecond share an id, and the later set
        // overwrites the earlier.
        AppRepositories.instance.accountDocument()
                .collection("organization")
                .document(organizationId)
                .collection("sessionEmployeeFCM")
                .document(String.format(Locale.ENGLISH, "%s_%s_%s", System.currentTimeMillis(), sessionEmployee.getDeviceSn(), sessionEmployee.getClass().getSimpleName()))
                .set(sessionEmployee)
                .addOnSuccessListener(new SessionEmployeeSuccessListener(sessionEmployee))
                .addOnFailureListener(new SessionEmployeeFailureListener(sessionEmployee));
    }

    public void saveSessionEvent(String organizationId, SessionEventDTO sessionEvent) {
        if(organizationId == null) {
            return;
        }
        // Uses the same id scheme, but the serial comes from the public deviceSn field, and the
        // path starts at task/default rather than account/default.
        AppRepositories.instance.taskDocument()
                .collection("organization")
                .document(organizationId)
                .collection("sessionEvent")
                .document(String.format(Locale.ENGLISH, "%s_%s_%s", System.currentTimeMillis(), sessionEvent.deviceSn, sessionEvent.getClass().getSimpleName()))
                .set(sessionEvent)
                .addOnSuccessListener(new SessionEventSuccessListener(sessionEvent))
                .addOnFailureListener(new SessionEventFailureListener(sessionEvent));
    }
}
