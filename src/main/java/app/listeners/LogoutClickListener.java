/*
 * Logs the user out when the confirm dialog's button is clicked. It drops the stored PIN, writes a
 * LOGOUT session event and a LOGOUT session-employee record through the session repository, stops
 * indoor tracking, clears branch and auth tokens from secure settings, and restarts at
 * LoginActivity.
 */
package app.listeners;

import com.google.firebase.firestore.FieldValue;
import android.content.DialogInterface;
import android.content.Intent;

import com.bravofen.taskware.activity.LoginActivity;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.SessionEventType;
import com.bravofen.taskware.data.req.SessionEmployeeFcmDTO;
import com.bravofen.taskware.data.req.SessionEventDTO;
import com.bravofen.taskware.service.InDoorTrackingService;

import app.auth.SettingsPrefs;
import app.network.AppRepositories;
import app.network.query.AppUtils;

public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final MenuActivity activity;

    public LogoutClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        MenuActivity a = this.activity;
        // which is ignored, so any dialog button wired to this listener performs the logout.
        SettingsPrefs.removeSecure("PIN");
        SessionEventDTO sessionEvent = new SessionEventDTO();
        sessionEvent.employeeId = a.employeeId;
        sessionEvent.deviceId = SettingsPrefs.getString("deviceId");
        sessionEvent.deviceSn = AppUtils.getDeviceId();
        sessionEvent.deviceDate = System.currentTimeMillis();
        sessionEvent.sessionEventType = SessionEventType.LOGOUT;
        sessionEvent.branchId = a.branchId;
        AppRepositories repos = AppRepositories.instance;
        repos.sessionRepository.saveSessionEvent(a.organizationId, sessionEvent);

        SessionEmployeeFcmDTO sessionEmployeeFcmDTO = new SessionEmployeeFcmDTO();
        sessionEmployeeFcmDTO.setEmployeeId(a.employeeId);
        sessionEmployeeFcmDTO.setSessionEventType(SessionEventType.LOGOUT);
        sessionEmployeeFcmDTO.setDeviceDate(System.currentTimeMillis());
        sessionEmployeeFcmDTO.setDeviceId(SettingsPrefs.getString("deviceId"));
        sessionEmployeeFcmDTO.setDeviceSn(AppUtils.getDeviceId());
        sessionEmployeeFcmDTO.setApp("Task");
        // The device time comes from the local clock, while this Firestore server timestamp is
        // filled in by the server when the write lands.
        sessionEmployeeFcmDTO.setDate(FieldValue.serverTimestamp());

        // This write reads the organization id from secure settings, while the session event above
        // uses the activity's organizationId field.
        repos.sessionRepository.saveSessionEmployee(SettingsPrefs.getSecureString("organizationId"), sessionEmployeeFcmDTO);
        InDoorTrackingService.onStopRequested(a);

        SettingsPrefs.removeAllSecure("branchId", "AUTH_TOKEN", "AUTH_REFRESH_TOKEN");

        Intent loginIntent = new Intent(a, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back on the login screen cannot
        // return to the menu; finish also closes this activity.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        a.startActivity(loginIntent);
        a.finish();
    }
}
