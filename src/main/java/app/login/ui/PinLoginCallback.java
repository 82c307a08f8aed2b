/*
 * Handles the device PIN login reply for PinLoginFragment. Transport errors and non-200 replies
 * end loading with a warning, and a 401 means a wrong PIN. A ResponseSuccess state stores the auth
 * and refresh tokens and keeps loading on while parseAuthToken runs with a DeviceTokenCallback.
 * Every other state ends loading and shows a message chosen by that state.
 */
package app.login.ui;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.enums.DeviceLoginResult;
import com.bravofen.taskware.data.res.FirebaseAuthentication;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import java.net.HttpURLConnection;

import app.auth.SettingsPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PinLoginCallback implements Callback<ApiResponse<FirebaseAuthentication>> {
	
	public final PinLoginFragment pinFragment;
	
	public PinLoginCallback(PinLoginFragment pinFragment) {this.pinFragment = pinFragment;}
	
	@Override
	public void onResponse(Call<ApiResponse<FirebaseAuthentication>> call, Response<ApiResponse<FirebaseAuthentication>> response) {
		// Only a 200 with a body gets past here; the generic server warning carries no status
		// code, unlike the email form's.
		if (response.body() == null || !response.isSuccessful() || response.code() != HttpURLConnection.HTTP_OK) {
			if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
				pinFragment.setLoading(false);
				DialogUtil.showWarning(pinFragment.listener, R.string.server_doesnt_respond_please_again_try);
				return;
			}
			pinFragment.setLoading(false);
			DialogUtil.showWarning(pinFragment.listener, R.string.pin_wrong_message);
			return;
		}
		
		FirebaseAuthentication data = response.body().getData();
		// A body with no data counts as empty data, not as a failed status.
		if (data == null) {
			pinFragment.setLoading(false);
			DialogUtil.showWarning(pinFragment.listener, R.string.empty_data);
			return;
		}
		
		if (data.getState() == DeviceLoginResult.ResponseSuccess) {
			// Loading stays on because sign-in goes on asynchronously; DeviceTokenCallback gets
			// this callback and the same response, so it can read the token again.
			pinFragment.setLoading(true);
			SettingsPrefs.putSecureString("AUTH_TOKEN", response.body().getData().getToken());
			SettingsPrefs.putSecureString("AUTH_REFRESH_TOKEN", response.body().getData().getRefresh());
			pinFragment.parseAuthToken(response.body().getData().getToken(), new DeviceTokenCallback(this, response));
			
		} else {
			pinFragment.setLoading(false);
			if (data.getState() == DeviceLoginResult.DeviceAndBranchNotSameBranch) {
				DialogUtil.showWarning(pinFragment.listener, R.string.device_and_user_not_same_branch);
			} else if (data.getState() == DeviceLoginResult.UserNotAssignedDevice) {
				DialogUtil.showWarning(pinFragment.listener, R.string.user_not_assigned_device);
			} else if (data.getState() == DeviceLoginResult.DeviceNotFound) {
				// The not-found states share one format string, filled with the name of whatever
				// was missing.
				DialogUtil.showWarning(pinFragment.listener, pinFragment.getString(R.string._not_found, pinFragment.getString(R.string.device)));
			} else if (data.getState() == DeviceLoginResult.EmployeeNotFound) {
				DialogUtil.showWarning(pinFragment.listener, pinFragment.getString(R.string._not_found, pinFragment.getString(R.string.employee)));
			} else if (data.getState() == DeviceLoginResult.OrganizationNotFound) {
				DialogUtil.showWarning(pinFragment.listener, pinFragment.getString(R.string._not_found, pinFragment.getString(R.string.organization)));
			} else {
				// Any state not listed above falls back to the empty-data message.
				DialogUtil.showWarning(pinFragment.listener, R.string.empty_data);
			}
		}
	}
	
	@Override
	public void onFailure(Call<ApiResponse<FirebaseAuthentication>> call, Throwable t) {
		pinFragment.setLoading(false);
		t.getMessage();
		// The throwable's message is shown as is, with no surrounding text.
		DialogUtil.showWarning(pinFragment.listener, t.getMessage());
	}
}
