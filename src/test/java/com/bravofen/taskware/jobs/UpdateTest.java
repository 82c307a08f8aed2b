package com.bravofen.taskware.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bravofen.taskware.Behind;
import com.bravofen.taskware.activity.MenuActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.auth.SettingsPrefs;

/** J21 update prompt: a mandatory update the user turns down asks to exit; an optional one does not. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @BeforeClass
    public static void startServer() {
        Behind.start();
    }

    @Test
    public void refusedMandatoryUpdateAsksToExit() {
        SettingsPrefs.putString("UPDATE_TYPE", "INN_APP_MANDATORY");
        MenuActivity menu = Behind.menu();
        ShadowDialog.reset();
        menu.onActivityResult(1100, Activity.RESULT_CANCELED, null);
        Behind.idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refusedOptionalUpdateGoesOn() {
        SettingsPrefs.putString("UPDATE_TYPE", "INN_APP_OPTIONAL");
        MenuActivity menu = Behind.menu();
        ShadowDialog.reset();
        menu.onActivityResult(1100, Activity.RESULT_CANCELED, null);
        Behind.idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
