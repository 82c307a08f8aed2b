/*
 * Attaches the stored token to every request except the login and refresh endpoints, and recovers
 * once from a 401. On a 401 it fetches new tokens with the stored refresh token, saves them in
 * SettingsPrefs, signs in to Firebase and resends the request. If recovery fails it opens
 * LoginActivity and returns the 401.
 */
package app.auth.interceptor;

import android.content.Intent;

import com.bravofen.taskware.activity.LoginActivity;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.res.ApiLogin;
import com.bravofen.taskware.utils.data.rest.ApiResponse;
import com.google.firebase.auth.FirebaseAuth;

import app.auth.PrefixUtil;
import app.auth.SettingsPrefs;
import app.network.RestApiClient;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Chain chainx = chain;

        chainx.request().url().uri().getPath();

        Request request;
        Response response;

        // Login and refresh calls go out without an Authorization header
        if (!"/api/v1/loginDevice".equals(chainx.request().url().uri().getPath()) &&
                !"/api/v1/deviceLogin".equals(chainx.request().url().uri().getPath()) &&
                !"/api/v1/refresh".equals(chainx.request().url().uri().getPath())
        ) {

            // The header goes on a copy, so chainx.request() stays unchanged and the retry below
            // starts from it again.
            Request.Builder builder = chainx.request().newBuilder();
            String authToken = SettingsPrefs.getSecureString("AUTH_TOKEN");
            if (authToken != null) {
                builder.addHeader("Authorization", authToken);
            }
            response = chainx.proceed(builder.build());
            if (response.code() != 401) {
                return response;
            }

            // Token rejected: refresh it and retry the request with the new one
            retrofit2.Response refreshResponse = new RestApiClient("https://account-server.example/")
                    .login(SettingsPrefs.getSecureString("AUTH_REFRESH_TOKEN"),
                            SettingsPrefs.getSecureString("organizationId"), 2);
            // The refresh call has already completed on the interceptor's thread here, and any
            // status other than 200 ends the session instead of retrying.
            if (refreshResponse.code() != 200) {
                redirectToLogin();
                return response;
            }
            ApiResponse body = (ApiResponse) refreshResponse.body();
            ApiLogin data;
            // A first name and a token are both required; the refresh token is stored as received.
            if (body == null || (data = (ApiLogin) body.getData()) == null
                    || data.getFirstName() == null || data.getToken() == null) {
                redirectToLogin();
                return response;
            }
            // The rejected response is closed before the retry to release its body; the failure
            // paths above return it open instead.
            response.close();
            SettingsPrefs.putSecureString("AUTH_REFRESH_TOKEN", data.getRefresh());
            SettingsPrefs.putSecureString("AUTH_TOKEN", data.getToken());
            // The Firebase sign-in is started but not awaited before the retry goes out.
            FirebaseAuth.getInstance().signInWithCustomToken(PrefixUtil.stripPrefix(data.getToken()));
            Request.Builder retryBuilder = chainx.request().newBuilder();
            String token = data.getToken();
            retryBuilder.addHeader("Authorization", token);
            request = retryBuilder.build();
        }
        else {
            request = chainx.request();
        }

        // Sends either the untouched request for a skipped endpoint or the retried one; a second
        // 401 is returned as is, with no further refresh.
        response = chainx.proceed(request);
        return response;
    }

    public final void redirectToLogin() {
        Intent intent = new Intent(AppConfig.instance, LoginActivity.class);
        // NEW_TASK is required when starting an activity from the application context, and
        // CLEAR_TASK drops the existing back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        AppConfig.instance.startActivity(intent);
    }

}
