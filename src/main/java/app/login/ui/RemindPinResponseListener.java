/*
 * Watches the remind-PIN request document and reacts once its responseStatus is no longer 0. A
 * listen error ends loading and shows a warning. An answered status ends loading, deletes the
 * request document, removes the snapshot registration and reports the outcome. Status 0 or a
 * missing document leaves everything waiting.
 */
package app.login.ui;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.auth.SettingsPrefs;
import app.network.AppRepositories;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.gson.Gson;

public final class RemindPinResponseListener implements EventListener<DocumentSnapshot> {
    public final RemindPinFragment fragment;

    public RemindPinResponseListener(RemindPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException e) {
        if (e != null) {
            String message = "BranchConfigService listen:e " + e;
            fragment.setLoading(false);
            fragment.showWarning(R.string.error);
        } else if (snapshot != null && snapshot.exists() && snapshot.getData() != null) {
            // The status value is read back through its JSON text, so a stored whole number such
            // as 1 parses to 1.
            int status = Integer.parseInt(new Gson().toJson(snapshot.getData().remove("responseStatus")));
            // 0 means the request has not been answered yet
            if (status != 0) {
                fragment.setLoading(false);
                String organizationId = SettingsPrefs.getSecureString("organizationId");
                String deviceId = fragment.deviceId;
                // The request is deleted and the registration removed before the outcome is shown,
                // so no later change to the document is handled.
                AppRepositories.instance.accountDocument().collection("organization").document(organizationId)
                        .collection("remindPin").document(deviceId).delete();
                fragment.pinCallback.remove();
                int message;
                // Status mapping: 1 shows the success dialog, whose button goes back; -1 shows a
                // generic error; -2 shows the SMS error; any other non-zero value shows the
                // unknown message.
                if (status != -2) {
                    if (status != -1) {
                        if (status == 1) {
                            DialogUtil.showSuccessful(fragment.listener, R.string.send_pin, new DialogOkListener(fragment));
                            return;
                        }
                        message = R.string.unknown;
                    } else {
                        message = R.string.error;
                    }
                } else {
                    message = R.string.error_sms;
                }
                fragment.showWarning(message);
            }
        }
    }
}
