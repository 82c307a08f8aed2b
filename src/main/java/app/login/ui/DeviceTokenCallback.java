package app.login.ui;

import com.bravofen.taskware.data.res.FirebaseAuthentication;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import app.callback.ResultCallback;

public final class DeviceTokenCallback implements ResultCallback {
	
	public final PinLoginCallback callback;
	
	public final p.u response;
	
	public DeviceTokenCallback(PinLoginCallback callback, p.u response) {
		this.callback = callback;
		this.response = response;
	}
	
	@Override
	public final void onResult(boolean isSuccessful, Object[] args) {
		if (isSuccessful) {
			callback.pinFragment.signInWithToken(
					((FirebaseAuthentication) ((ApiResponse) response.b).getData()).getToken().substring(7));
		}
	}
}
