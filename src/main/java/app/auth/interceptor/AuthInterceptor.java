package app.auth.interceptor;

import android.content.Intent;

import com.bravofen.taskware.activity.LoginActivity;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.res.ApiLogin;
import com.bravofen.taskware.utils.data.rest.ApiResponse;
import com.google.firebase.auth.FirebaseAuth;

import app.auth.SettingsPrefs;
import app.network.RestApiClient;

import m.c0;
import m.h0;
import m.o0.h.f_2;
import m.w;

import p.u;

public class AuthInterceptor implements w {

    @Override
    public h0 a(a chain) {
        f_2 chainx = (f_2) chain;

        // The result is discarded; the checks below read the path again.
        chainx.e.a_4.r().getPath();

        c0 request;
        h0 response;

        // Login and refresh calls go out without an Authorization header
        if (!"/api/v1/loginDevice".equals(chainx.e.a_4.r().getPath()) &&
                !"/api/v1/deviceLogin".equals(chainx.e.a_4.r().getPath()) &&
                !"/api/v1/refresh".equals(chainx.e.a_4.r().getPath())
        ) {

            c0.a builder = new c0.a(chainx.e);
            String authToken = SettingsPrefs.getSecureString("AUTH_TOKEN");
            builder.c.a("Authorization", authToken);
            response = chainx.b(builder.a(), chainx.b, chainx.c);
            // Any status except 401 is returned unchanged, including other errors. Only one
            // refresh is tried per request.
            if (response.p != 401) {
                return response;
            }

            // Token rejected: refresh it and retry the request with the new one
            u refreshResponse = new RestApiClient("https://account-server.example/")
                    .refreshLogin(SettingsPrefs.getSecureString("AUTH_REFRESH_TOKEN"),
                            SettingsPrefs.getSecureString("organizationId"), 2);
            // If the refresh fails, the caller gets the original 401 response while the login
            // screen opens.
            if (refreshResponse.a.p != 200) {
                redirectToLogin();
                return response;
            }
            // Closed only on this path, because a retry replaces this response; the redirect paths
            // return it instead.
            response.close();
            ApiResponse body = (ApiResponse) refreshResponse.b;
            ApiLogin data;
            // A missing first name or token counts as a failed refresh. The refresh value itself
            // is not checked.
            if (body == null || (data = (ApiLogin) body.getData()) == null
                    || data.getFirstName() == null || data.getToken() == null) {
                redirectToLogin();
                return response;
            }
            // The new tokens are stored before the retry, so later requests read the new
            // AUTH_TOKEN.
            SettingsPrefs.setSecureString("AUTH_REFRESH_TOKEN", data.getRefresh());
            SettingsPrefs.setSecureString("AUTH_TOKEN", data.getToken());
            FirebaseAuth.getInstance().d(data.getToken());
            // The retry starts from the original request, not from the first attempt.
            c0.a retryBuilder = new c0.a(chainx.e);
            String token = data.getToken();
            retryBuilder.c.a("Authorization", token);
            request = retryBuilder.a();
        }
        else {
            request = chainx.e;
        }

        // Both the excluded paths and the retry end here. A retry that gets 401 again is returned
        // without another refresh.
        response = chainx.a(request);
        return response;
    }

    /**
     * Starts LoginActivity from the application context, not from an activity.
     */
    public final void redirectToLogin() {
        Intent intent = new Intent(AppConfig.appContext, LoginActivity.class);
        intent.setFlags(268468224);
        AppConfig.appContext.startActivity(intent);
    }

}
