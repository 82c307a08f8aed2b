/*
 * Plays the same role as LoginTokenCallback, but cuts the token with substring(7) instead of
 * PrefixUtil. The response body is read only when onResult gets true, and a token shorter than 7
 * characters makes substring throw.
 */
package app.login.ui;

import com.bravofen.taskware.data.res.ApiLogin;
import com.bravofen.taskware.utils.data.rest.ApiResponse;
import app.callback.ResultCallback;

import retrofit2.Response;

public final class LoginTokenSubstringCallback implements ResultCallback {
    public final LoginFragment owner;
    public final Response response;

    public LoginTokenSubstringCallback(LoginFragment owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void onResult(boolean result, Object[] args) {
        if (result) {
            // Drops the 7-character prefix in front of the token
            owner.signInWithToken(((ApiLogin) ((ApiResponse) response.body()).getData()).getToken().substring(7));
        }
    }
}
