/*
 * Runs after the PIN login's token is parsed and, on success, signs the PIN fragment in with the
 * token from the stored device-login response.
 */
package app.login.ui;

import com.bravofen.taskware.data.res.FirebaseAuthentication;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import app.callback.ResultCallback;
import retrofit2.Response;

public final class DeviceTokenCallback implements ResultCallback {
	
	public final PinLoginCallback callback;
	
	public final Response response;
	
	public DeviceTokenCallback(PinLoginCallback callback, Response response) {
		this.callback = callback;
		this.response = response;
	}
	
	@Override
	public final void onResult(boolean isSuccessful, Object[] args) {
		if (isSuccessful) {
			// The token loses its first seven characters before sign-in; an unsuccessful result
			// does nothing here.
			callback.pinFragment.signInWithToken(
					((FirebaseAuthentication) ((ApiResponse) response.body()).getData()).getToken().substring(7));
		}
	}
}
