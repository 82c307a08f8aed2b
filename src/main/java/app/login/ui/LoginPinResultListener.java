/*
 * Handles the query that looks up an employee by the entered PIN. A miss counts a failed try, and
 * the third miss in a row records the time in "ERROR_LOGIN_DATE", locks the screen and shows a
 * 60-second wait message. ErrorCountdownTask then counts that wait down. A match saves the PIN,
 * converts the first document into the employee and builds a LOGIN session event. It then hands
 * selectBranch the branches the employee shares with this device. A failed query clears loading
 * and shows the error.
 */
package app.login.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

import com.bravofen.taskware.R;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.enums.SessionEventType;
import com.bravofen.taskware.data.req.SessionEventDTO;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.commons.StringUtil;

import app.auth.SettingsPrefs;
import app.network.query.AppUtils;
import app.taskware.util.AppUtil;

import java.util.ArrayList;

public final class LoginPinResultListener implements OnCompleteListener {
    
    public final PinLoginFragment fragment;
    
    public LoginPinResultListener(PinLoginFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onComplete(Task task) {
        var fragment = this.fragment;
        if (task.isSuccessful()) {
            // A null result and an empty document list both count as a wrong PIN.
            if (task.getResult() == null || ((QuerySnapshot) task.getResult()).getDocuments().size() == 0) {
                fragment.setLoading(false);
                // retryCount lives on the fragment, so misses add up across queries: misses 1 and
                // 2 show pin_wrong, and miss 3 locks out and resets the count to 0.
                fragment.retryCount++;
                if (fragment.retryCount >= 3) {
                    // ErrorCountdownTask measures the elapsed lockout seconds from this stored
                    // time.
                    SettingsPrefs.putLong("ERROR_LOGIN_DATE", System.currentTimeMillis());
                    fragment.setLockedOut(true);
                    fragment.retryCount = 0;
                    // The message is HTML, so "<br/>" becomes a line break once fromHtml converts
                    // it.
                    var message = fragment.getString(R.string.error_login_message) + " <br/>"
                            + fragment.getString(R.string.time_left_to_login) + " : "
                            + fragment.getString(R.string.waiting_seconds, 60);
                    
                    DialogUtil.show(fragment.listener, fragment.getString(R.string.error), StringUtil.fromHtml(message));
                } else {
                    DialogUtil.showError(fragment.listener, R.string.pin_wrong);
                }
            } else {
                // The PIN is read back from the pin view and stored securely only after a match.
                var pin = String.valueOf(fragment.binding.pvLogin.getText());
                SettingsPrefs.putSecureString("PIN", pin);
                
                // When several documents match, only the first is used.
                var snapshot = ((QuerySnapshot) task.getResult()).getDocuments().get(0);
                snapshot.getId();
                var employee = AppUtil.fromMap(snapshot.getData(), Employee.class);
                
                // The id comes from the snapshot because Firestore keeps it outside the field map.
                employee.setId(snapshot.getId());
                
                fragment.employee = employee;
                
                var sessionEvent = new SessionEventDTO();
                sessionEvent.employeeId = employee.getId();
                sessionEvent.deviceId = SettingsPrefs.getString("deviceId");
                sessionEvent.deviceSn = AppUtils.getDeviceId();
                sessionEvent.deviceDate = System.currentTimeMillis();
                sessionEvent.sessionEventType = SessionEventType.LOGIN;
                
                // A null branch list only stops loading and shows nothing. An empty list shows
                // branch_empty_message, and loading is cleared when that dialog's button is
                // pressed.
                if (employee.getBranches() == null) {
                    fragment.setLoading(false);
                } else if (employee.getBranches().size() == 0) {
                    DialogUtil.showError(fragment.listener, R.string.branch_empty_message, new CancelDialogListener(fragment));
                } else {
                    // Keeps only employee branches whose id also appears among the device's
                    // branches, and copies the device branch's customer id onto each one, which
                    // BranchSelectListener later stores. A device id listed twice adds the same
                    // branch twice. An empty match still reaches selectBranch.
                    var deviceBranches = AppConfig.instance.device.getBranches();
                    var employeeBranches = employee.getBranches();
                    var branches = new ArrayList<Branch>();
                    
                    for (var employeeBranch : employeeBranches) {
                        for (var deviceBranch : deviceBranches) {
                            if (employeeBranch.getId().equals(deviceBranch.getId())) {
                                employeeBranch.setCustomerId(deviceBranch.getCustomerId());
                                branches.add(employeeBranch);
                            }
                        }
                    }
                    
                    fragment.selectBranch(sessionEvent, branches);
                }
            }
        } else {
            fragment.setLoading(false);
            AppUtil.showErrorDialog(fragment.listener, task.getException());
        }
    }
}
