/*
 * Handles the credential query of the login form. The first matching employee document becomes an
 * Employee stored on the fragment and is paired with a LOGIN SessionEventDTO built from device
 * prefs and the current time. The employee's branches, narrowed to those of the registered device
 * when one exists, then go to selectBranch. An empty result counts as a failed attempt toward a
 * lockout, and a failed query shows its exception in an error dialog.
 */
package app.login.ui;

import com.bravofen.taskware.activity.LoginActivity;

import com.bravofen.taskware.R;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.enums.SessionEventType;
import com.bravofen.taskware.data.req.SessionEventDTO;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Device;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.commons.StringUtil;
import app.taskware.util.AppUtil;
import app.auth.SettingsPrefs;
import app.network.query.AppUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public final class LoginResultListener implements OnCompleteListener {
    public final LoginFragment fragment;

    public LoginResultListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task task) {
        // The keyboard is hidden for every outcome, before any dialog appears.
        LoginActivity.class.cast(fragment.listener).hideKeyboard();
        if (task.isSuccessful()) {
            if (task.getResult() != null && ((QuerySnapshot) task.getResult()).getDocuments().size() != 0) {
                DocumentSnapshot snapshot = ((QuerySnapshot) task.getResult()).getDocuments().get(0);
                snapshot.getId();
                Employee employee = AppUtil.fromMap(snapshot.getData(), Employee.class);
                employee.setId(snapshot.getId());
                fragment.employee = employee;
                SessionEventDTO dto = new SessionEventDTO();
                dto.employeeId = employee.getId();
                dto.deviceId = SettingsPrefs.getString("deviceId");
                dto.deviceSn = AppUtils.getDeviceId();
                dto.deviceDate = System.currentTimeMillis();
                dto.sessionEventType = SessionEventType.LOGIN;
                // A null branch list only ends loading and shows nothing. An empty list shows the
                // no-branch error, whose button is handled by CancelClickListener.
                if (employee.getBranches() == null) {
                    fragment.setLoading(false);
                } else if (employee.getBranches().size() == 0) {
                    DialogUtil.showError(fragment.listener, R.string.branch_empty_message, new CancelClickListener(fragment));
                } else {
                    ArrayList<Branch> list = new ArrayList<>();
                    Device device = AppConfig.instance.device;
                    if (device == null) {
                        // With no device in AppConfig, every branch of the employee is offered
                        // unchanged.
                        list.addAll(employee.getBranches());
                    } else {
                        // Keep only the employee's branches that this device is registered to
                        List<Branch> branches = device.getBranches();
                        for (Branch branch : employee.getBranches()) {
                            for (Branch deviceBranch : branches) {
                                // Branches are matched by id, and each match takes the device
                                // branch's customer id. Example: employee branches A and B with
                                // device branches B and C leave only B. A device branch listed
                                // twice adds the employee branch twice.
                                if (branch.getId().equals(deviceBranch.getId())) {
                                    branch.setCustomerId(deviceBranch.getCustomerId());
                                    list.add(branch);
                                }
                            }
                        }
                    }
                    // The list can be empty when none of the employee's branches is on the device;
                    // selectBranch receives it anyway.
                    fragment.selectBranch(dto, list);
                }
            } else {
                fragment.setLoading(false);
                // Lock the login after three failed attempts
                if (++fragment.retryCount >= 3) {
                    // Example: with retryCount at 2, this miss makes it 3, so the lock is set, the
                    // start time is saved under ERROR_LOGIN_DATE and the count restarts at 0. At 0
                    // or 1 only the error dialog is shown.
                    SettingsPrefs.putLong("ERROR_LOGIN_DATE", System.currentTimeMillis());
                    fragment.setLockedOut(true);
                    fragment.retryCount = 0;
                    // The message is HTML joined with <br/> and always shows 60 in the
                    // waiting_seconds text.
                    String message = fragment.getString(R.string.error_login_message) + " <br/>" + fragment.getString(R.string.time_left_to_login)
                            + " : " + fragment.getString(R.string.waiting_seconds, 60);
                    DialogUtil.show(fragment.listener, fragment.getString(R.string.error), StringUtil.fromHtml(message));
                } else {
                    DialogUtil.showError(fragment.listener, R.string.username_not_exists_or_password_error);
                }
            }
        } else {
            fragment.setLoading(false);
            AppUtil.showErrorDialog(fragment.listener, task.getException());
        }
    }
}
