/*
 * Handles the result of the employee search by phone number in the remind-PIN flow. When at least
 * one employee matches, a RemindPin request is written to the organization's remindPin collection
 * under this device's id. RemindPinSuccessListener or RemindPinFailureListener then takes over.
 * When nothing matches, a phone-number warning is shown, and a failed query shows a generic error.
 * Both of those outcomes end the loading state.
 */
package app.login.ui;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.RemindPin;
import com.bravofen.taskware.utils.commons.DialogUtil;
import app.network.AppRepositories;
import app.auth.SettingsPrefs;
import app.network.query.AppUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

public final class EmployeeQueryListener implements OnCompleteListener {
    public final RemindPinFragment fragment;

    public EmployeeQueryListener(RemindPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // If several employees share the number, only the first returned document is used.
            if (task.getResult() != null && ((QuerySnapshot) task.getResult()).getDocuments().size() != 0) {
                DocumentSnapshot snapshot = ((QuerySnapshot) task.getResult()).getDocuments().get(0);
                RemindPin pin = new RemindPin();
                pin.setEmployeeId(snapshot.getId());
                pin.setDeviceDate(System.currentTimeMillis());
                // Status 0 marks the request as not yet answered; RemindPinResponseListener waits
                // until the document holds another value.
                pin.setResponseStatus(0);
                pin.setDeviceId(SettingsPrefs.getString("deviceId"));
                pin.setDeviceSn(AppUtils.getDeviceId());
                // The document id is the stored deviceId, so set replaces any earlier request from
                // the same device instead of adding another.
                AppRepositories.instance.accountDocument().collection("organization").document(SettingsPrefs.getSecureString("organizationId")).collection("remindPin")
                        .document(pin.getDeviceId()).set(pin).addOnSuccessListener(new RemindPinSuccessListener(fragment, pin))
                        .addOnFailureListener(new RemindPinFailureListener(fragment));
            } else {
                DialogUtil.showWarning(fragment.getActivity(), R.string.phone_number_error);
                fragment.setLoading(false);
            }
        } else {
            String message = "Employees Error getting documents: " + task.getException();
            fragment.setLoading(false);
            DialogUtil.showError(fragment.getActivity(), R.string.error, null);
        }
    }
}
