package com.bravofen.taskware;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.ApiLogin;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.utils.data.rest.ApiResponse;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import taskware.server.TaskwareServer;

import app.auth.SettingsPrefs;
import app.config.Permissions;
import app.network.RestApiClient;
import app.network.query.AppUtils;
import com.google.firebase.standin.StandIn;
import app.taskware.util.AppUtil;

/**
 * Puts a test where the program hands over after a password login (behind the device gate): the
 * server's loginDevice gives the token, whose claims and the chosen branch go to the prefs the
 * login stores, and MenuActivity gets the authorizations and employee as LoginFragment's flow
 * puts them.
 */
public final class Behind {

    public static final String ORG = "6f1c2a10-0000-4000-8000-000000000001";
    public static final String ALI = "6f1c2a10-0000-4000-8000-0000000000e1";
    public static final String ZEYNEP = "6f1c2a10-0000-4000-8000-0000000000e2";

    public static Authorizations authorizations;
    public static Employee employee;

    private Behind() {
    }

    /** Before the Application: the local server. */
    public static void start() {
        TaskwareServer.start();
    }

    /** A user's tap: a moment after the last one (AppUtils.allowAction), then the looper runs. */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        view.performClick();
        idle();
    }

    /** Logs in as Ali (all rights) and starts the menu. */
    public static MenuActivity menu() {
        login("ali.kaya@ornek-guvenlik.example", "Ali12345");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class);
        intent.putExtra(MenuActivity.EXTRA_AUTHORIZATIONS_KEY, authorizations);
        intent.putExtra(MenuActivity.EXTRA_EMPLOYEE_KEY, employee);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        idle();
        return menu;
    }

    public static void login(String email, String password) {
        // A fresh start, as a new process would have: seed data, no earlier tap.
        TaskwareServer.reset();
        StandIn.reset();
        AppUtils.lastActionTime = 0L;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.REQUIRED);
        // The device's sound player: every media source plays (as a short clip).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        try {
            ApiResponse<ApiLogin> body = new RestApiClient("https://account-server.example/").api
                    .loginDevice(email, password, 2, null, true).execute().body();
            String token = body.getData().getToken();
            SettingsPrefs.putSecureString("AUTH_TOKEN", token);
            SettingsPrefs.putSecureString("AUTH_REFRESH_TOKEN", body.getData().getRefresh());
            String jws = token.substring(7);
            JsonObject claims = JsonParser.parseString(new String(Base64.decode(jws.split("\\.")[1], Base64.URL_SAFE))).getAsJsonObject();
            SettingsPrefs.putSecureString("organizationId", claims.get("organization").getAsString());
            SettingsPrefs.putSecureString("employeeId", claims.get("uid").getAsString());
            SettingsPrefs.putBoolean("organizationAdmin", claims.get("organizationAdmin").getAsBoolean());
            authorizations = AppUtil.fromJsonString(claims.get("authorities").getAsString(), Authorizations.class);
            FirebaseAuth.getInstance().signInWithCustomToken(token);
            final DocumentSnapshot[] doc = new DocumentSnapshot[1];
            FirebaseFirestore.getInstance().collection("account/default/organization/" + ORG + "/employee")
                    .document(claims.get("uid").getAsString()).get().addOnSuccessListener(d -> doc[0] = d);
            waitFor(() -> doc[0] != null);
            employee = doc[0].toObject(Employee.class);
            SettingsPrefs.putSecureString("branchId", employee.getBranches().get(0).getId());
            SettingsPrefs.putSecureString("customerId", employee.getBranches().get(0).getCustomerId());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper until the condition holds (up to 10 s). */
    public static void waitFor(Callable<Boolean> condition) {
        for (int i = 0; i < 400; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(25);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
