package com.bravofen.taskware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bravofen.taskware.activity.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.login.ui.LoginFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() {
        StartApp.startServer();
    }

    @Test
    public void launcherTapEndsOnLoginScreenWithEmailAndPassword() {
        Activity screen = StartApp.launch();

        assertEquals(LoginActivity.class, screen.getClass());
        assertTrue(((LoginActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof LoginFragment);
        View email = screen.findViewById(R.id.tat_email);
        View password = screen.findViewById(R.id.tet_password);
        assertTrue(email.isShown());
        assertTrue(password.isShown());
    }
}
