package com.bravofen.taskware.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.R;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.StartApp;
import com.bravofen.taskware.activity.LoginActivity;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.activity.custom.CameraActivity;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Employee;
import com.gne.www.lib.PinView;
import com.google.firebase.firestore.FirestoreStore;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import app.auth.SettingsPrefs;
import app.network.RestApiClient;
import retrofit2.Response;
import taskware.server.TaskwareServer;
import taskware.server.Tokens;

/** Password login: LoginFragment through the local server and the Firestore stand-in; AuthInterceptor. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends SeededTest {

    private static final String EMPLOYEE_DOC =
            "account/default/organization/6f1c2a10-0000-4000-8000-000000000001/employee/6f1c2a10-0000-4000-8000-0000000000e1";
    private static final String BRANCH_CONFIG_DOC = "account/default/organization/6f1c2a10-0000-4000-8000-000000000001"
            + "/customer/6f1c2a10-0000-4000-8000-0000000000c1/branch/6f1c2a10-0000-4000-8000-0000000000b1/configTask/config";
    private static final String SESSION_EVENTS = "task/default/organization/6f1c2a10-0000-4000-8000-000000000001/sessionEvent";

    @Test
    public void goodLoginGetsTokenAndHandsOverToMenu() {
        SettingsPrefs.removeSecure("branchId"); // no branch kept from an earlier login in this JVM: the choice is asked
        Intent menu = Flow.passwordLogin(Flow.ALI, "Ali12345", "Merkez Şube");

        assertNotNull("no hand-over after login", menu);
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
        assertNotNull(menu.getSerializableExtra(MenuActivity.EXTRA_AUTHORIZATIONS_KEY));
        assertEquals("Ali", ((Employee) menu.getSerializableExtra(MenuActivity.EXTRA_EMPLOYEE_KEY)).getFirstName());
        assertTrue(SettingsPrefs.getSecureString("AUTH_TOKEN").startsWith("Bearer "));
        assertEquals("6f1c2a10-0000-4000-8000-0000000000b1", SettingsPrefs.getSecureString("branchId"));

        // on the registered phone, a branch asking for a photo at login: the next login takes it and
        // uploads it with its thumbnail before the menu
        Flow.deviceSerial("SN-LOCAL-0001");
        FirestoreStore.get().write(BRANCH_CONFIG_DOC, Collections.singletonMap("loginTakeImage", true), true);
        Intent camera = Flow.passwordLogin(Flow.ALI, "Ali12345", "Merkez Şube");
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        Flow.takePicture((CameraActivity) Flow.start(camera));
        Intent[] next = new Intent[1];
        assertTrue(Flow.waitFor(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(MenuActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(FirestoreStore.get().readCollection(SESSION_EVENTS).values().stream()
                .anyMatch(e -> e.get("downloadURL") != null && e.get("downloadThumbnailURL") != null));
    }

    @Test
    public void branchSearchIgnoresLetterCaseAndPicksTheBranchShown() {
        SettingsPrefs.removeSecure("branchId"); // the branch choice is asked
        Activity login = StartApp.launch();
        Flow.submit(login, Flow.ALI, "Ali12345");
        ListView[] branches = new ListView[1];
        assertTrue(Flow.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && (branches[0] = ShadowDialog.getLatestDialog().findViewById(R.id.lv_search_list)) != null
                && branches[0].getAdapter() != null && branches[0].getAdapter().getCount() == 2));

        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tet_search)).setText("merkez");
        ShadowLooper.idleMainLooper();
        assertEquals(1, branches[0].getAdapter().getCount());
        assertEquals("Merkez Şube", ((Branch) branches[0].getAdapter().getItem(0)).getName());
        Shadows.shadowOf(branches[0]).performItemClick(0);
        assertEquals(Flow.BRANCH, SettingsPrefs.getSecureString("branchId"));
    }

    @Test
    public void smsVerifiedEmployeeLogsInWithTheCodeSent() {
        Activity login = StartApp.launch();
        Flow.submit(login, "can.ozturk@ornek-guvenlik.example", "Can12345");
        PinView[] cells = new PinView[1];
        assertTrue(Flow.waitFor(() -> ShadowDialog.getLatestDialog() != null && (cells[0] = ShadowDialog.getLatestDialog()
                .getWindow().getDecorView().findViewById(R.id.pv_verification_code)) != null));
        String code = (String) TaskwareServer.data().get("smsCode", "6f1c2a10-0000-4000-8000-0000000000e3").get("code");
        for (int i = 0; i < code.length(); i++) {
            cells[0].fields.get(i).setText(String.valueOf(code.charAt(i)));
        }

        Intent menu = Flow.handOver(login, "Depo");
        assertNotNull("no hand-over after the SMS code", menu);
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        Activity login = StartApp.launch();
        Flow.submit(login, "", "");
        assertTrue(login.findViewById(R.id.tv_email_error).isShown());

        Flow.submit(login, Flow.ALI, "");
        assertTrue(login.findViewById(R.id.tv_password_error).isShown());
        assertFalse(Flow.waitFor(() -> Shadows.shadowOf(login).getNextStartedActivity() != null
                || !Flow.dialogTexts().isEmpty()));
    }

    @Test
    public void wrongPasswordIsRefusedByTheServer() {
        Activity login = StartApp.launch();
        Flow.submit(login, Flow.ALI, "wrong-pass");

        String message = login.getString(R.string.message_invalid_login_information);
        assertTrue(Flow.waitFor(() -> Flow.dialogTexts().contains(message)));
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
    }

    @Test
    public void threeRejectedLoginsLockTheFormFor60Seconds() throws Exception {
        // the account server accepts the password, the employee record does not (changed there)
        FirestoreStore.get().update(EMPLOYEE_DOC, Collections.singletonMap("password", "Changed99"));
        Activity login = StartApp.launch();
        String refused = login.getString(R.string.username_not_exists_or_password_error);
        for (int attempt = 1; attempt <= 3; attempt++) {
            Flow.submit(login, Flow.ALI, "Ali12345");
            if (attempt < 3) {
                assertTrue(Flow.waitFor(() -> Flow.dialogTexts().contains(refused)));
            }
        }
        assertTrue(Flow.waitFor(() -> !login.findViewById(R.id.btn_login).isEnabled()));
        assertTrue(login.findViewById(R.id.tv_time_error).isShown());

        // a new login screen within the 60 s stays locked
        Activity again = StartApp.launch();
        assertFalse(again.findViewById(R.id.btn_login).isEnabled());
    }

    @Test
    public void rejectedTokenIsRefreshedOnceAndTheCallRetried() throws Exception {
        loginWithTokensLasting(-60, Tokens.refreshSeconds);
        String expired = SettingsPrefs.getSecureString("AUTH_TOKEN");

        Response<JsonElement> answer = new RestApiClient("https://task-server.example/").api
                .queryGraphQL(GraphQLQuery.build("filterTitles{id name}")).execute();

        assertEquals(200, answer.code());
        assertNotEquals(expired, SettingsPrefs.getSecureString("AUTH_TOKEN"));
    }

    @Test
    public void failedRefreshReturnsTheLoginScreen() throws Exception {
        loginWithTokensLasting(-60, -60);

        Response<JsonElement> answer = new RestApiClient("https://task-server.example/").api
                .queryGraphQL(GraphQLQuery.build("filterTitles{id name}")).execute();

        assertEquals(401, answer.code());
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Ali's password login while the server hands out tokens of these lifetimes (negative: run out already). */
    private static void loginWithTokensLasting(long accessSeconds, long refreshSeconds) {
        long access = Tokens.accessSeconds;
        long refresh = Tokens.refreshSeconds;
        Tokens.accessSeconds = accessSeconds;
        Tokens.refreshSeconds = refreshSeconds;
        try {
            Flow.passwordLogin(Flow.ALI, "Ali12345", "Merkez Şube");
        } finally {
            Tokens.accessSeconds = access;
            Tokens.refreshSeconds = refresh;
        }
    }
}
