/*
 * Signs the login fragment in with the token from the stored login response once the
 * ResultCallback reports success. The token goes through PrefixUtil.stripPrefix first, and a false
 * result does nothing.
 */
package app.login.ui;

import com.bravofen.taskware.data.res.ApiLogin;
import com.bravofen.taskware.utils.data.rest.ApiResponse;
import app.callback.ResultCallback;
import app.auth.PrefixUtil;

import retrofit2.Response;

public final class LoginTokenCallback implements ResultCallback {
    public final LoginFragment owner;
    public final Response response;

    public LoginTokenCallback(LoginFragment owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void onResult(boolean result, Object[] args) {
        if (result) {
            owner.signInWithToken(PrefixUtil.stripPrefix(((ApiLogin) ((ApiResponse) response.body()).getData()).getToken()));
        }
    }
}
