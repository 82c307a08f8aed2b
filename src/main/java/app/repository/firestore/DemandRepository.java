/*
 * Writes request result objects as new documents under
 * task/default/organization/{organizationId}/demandResult.
 */
package app.repository.firestore;

import app.network.AppRepositories;

import com.bravofen.taskware.data.req.RequestResultDTO;

import java.util.Locale;

public class DemandRepository {
    /**
     * The document id joins the current epoch milliseconds, the device serial and the class name,
     * as in 123_SN01_RequestResultDTO. Two saves for one device in the same millisecond share an
     * id, and the later set replaces the earlier.
     */
    public void saveDemandResult(String organizationId, RequestResultDTO content) {
        AppRepositories.instance.taskDocument()
                .collection("organization")
                .document(organizationId)
                .collection("demandResult")
                .document(String.format(Locale.ENGLISH, "%s_%s_%s", System.currentTimeMillis(), content.getDeviceSn(), content.getClass().getSimpleName()))
                .set(content)
                .addOnSuccessListener(new RequestResultSuccessListener(content))
                .addOnFailureListener(new RequestResultFailureListener(content));
    }
}
