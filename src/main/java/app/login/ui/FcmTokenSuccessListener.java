/*
 * Finishes login once the messaging token arrives. It saves a token record for this device under
 * the account document. It then saves a session record built from the session event, the token and
 * a server timestamp. Last, it restarts into the menu activity, passing the employee and
 * authorizations as extras. Neither write is awaited, so navigation happens in this same call.
 */
package app.login.ui;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FieldValue;

import android.content.Intent;

import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.req.SessionEmployeeFcmDTO;
import com.bravofen.taskware.data.req.SessionEventDTO;
import com.bravofen.taskware.data.req.TokenFCMDTO;
import com.bravofen.taskware.service.BranchConfigService;

import app.auth.SettingsPrefs;
import app.network.AppRepositories;
import app.network.query.AppUtils;
import app.repository.firestore.TokenFcmFailureListener;
import app.repository.firestore.TokenFcmSuccessListener;

public final class FcmTokenSuccessListener implements OnSuccessListener {
    
    public final BranchSelectionBase fragment;
    public final SessionEventDTO sessionEvent;
    
    public FcmTokenSuccessListener(BranchSelectionBase fragment, SessionEventDTO sessionEvent) {
        this.fragment = fragment;
        this.sessionEvent = sessionEvent;
    }
    
    @Override
    public void onSuccess(Object result) {
        var fragment = this.fragment;
        var sessionEvent = this.sessionEvent;
        // The task result is cast straight to String, so the task must yield the token text.
        var token = (String) result;
        var tokenFCMDTO = new TokenFCMDTO();
        tokenFCMDTO.setDeviceSn(AppUtils.getDeviceId());
        tokenFCMDTO.setToken(token);
    
        var repositories = AppRepositories.instance;
        var tokenCollection = repositories.accountDocument().collection("tokenFCM");
        // An auto id, so every login adds a new token document. This write is not awaited;
        // navigation below continues whatever its outcome.
        tokenCollection.document().set(tokenFCMDTO)
                .addOnSuccessListener(new TokenFcmSuccessListener(tokenFCMDTO))
                .addOnFailureListener(new TokenFcmFailureListener(tokenFCMDTO));
    
        var sessionFcmDTO = new SessionEmployeeFcmDTO();
        sessionFcmDTO.setEmployeeId(sessionEvent.getEmployeeId());
        sessionFcmDTO.setBranchId(sessionEvent.getBranchId());
        sessionFcmDTO.setSessionEventType(sessionEvent.getSessionEventType());
        sessionFcmDTO.setDeviceDate(sessionEvent.getDeviceDate());
        sessionFcmDTO.setDeviceSn(sessionEvent.getDeviceSn());
        sessionFcmDTO.setApp("Task");
        // The server timestamp placeholder makes the stored date come from the server clock, while
        // deviceDate keeps the device time from when the session event was built.
        sessionFcmDTO.setDate(FieldValue.serverTimestamp());
        sessionFcmDTO.setDeviceTokenFCM(token);
    
        // This is the same secure key BranchApproveClickListener uses for the employee document
        // path.
        var organizationId = SettingsPrefs.getSecureString("organizationId");
        repositories.sessionRepository.saveSessionEmployee(organizationId, sessionFcmDTO);
    
        var device = AppConfig.instance.device;
        // The service's static callback is cleared only when a device config is loaded.
        if (device != null) {
            BranchConfigService.callback = null;
        }
    
        // The extras come from the fragment's fields, which LoginPinResultListener filled when the
        // PIN matched.
        var intent = new Intent(fragment.listener, MenuActivity.class);
        intent.putExtra(MenuActivity.EXTRA_AUTHORIZATIONS_KEY, fragment.authorizations);
        intent.putExtra(MenuActivity.EXTRA_EMPLOYEE_KEY, fragment.employee);
    
        fragment.listener.restartWithIntent(intent);
    }
}
