package com.bravofen.taskware.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.R;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.StartApp;
import com.bravofen.taskware.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import app.login.ui.ExpireDateFragment;
import app.login.ui.LoginFragment;
import app.login.ui.UnregisteredDeviceFragment;

/** Device gate: the password-to-PIN toggle of a signed-in phone leads by the device document. */
@RunWith(RobolectricTestRunner.class)
public class DeviceGateTest extends SeededTest {

    private static LoginActivity toggleToPin() {
        assertNotNull(Flow.passwordLogin(Flow.ALI, "Ali12345", "Merkez Şube"));
        LoginActivity login = (LoginActivity) StartApp.launch();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        login.findViewById(R.id.ib_password_to_pin).performClick();
        return login;
    }

    @Test
    public void expiredDeviceShowsTheExpiryScreenAndBackReturnsToLogin() {
        Flow.deviceSerial("SN-LOCAL-0001");
        LoginActivity login = toggleToPin();

        assertTrue(Flow.waitFor(() -> login.getContainerFragment() instanceof ExpireDateFragment));

        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        login.findViewById(R.id.ib_password_to_pin).performClick();
        assertTrue(Flow.waitFor(() -> login.getContainerFragment() instanceof LoginFragment));
    }

    @Test
    public void unknownDeviceShowsTheRegistrationScreen() {
        Flow.deviceSerial("SN-NOT-REGISTERED");
        LoginActivity login = toggleToPin();

        assertTrue(Flow.waitFor(() -> login.getContainerFragment() instanceof UnregisteredDeviceFragment));
    }
}
