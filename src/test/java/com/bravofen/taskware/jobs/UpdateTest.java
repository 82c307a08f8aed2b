package com.bravofen.taskware.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.activity.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.auth.SettingsPrefs;

/** Update prompt: a mandatory update the user turns down asks to exit; an optional one does not. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends SeededTest {

    @Test
    public void refusedMandatoryUpdateAsksToExit() {
        MenuActivity menu = Flow.menu();
        SettingsPrefs.putString("UPDATE_TYPE", "INN_APP_MANDATORY");
        ShadowDialog.reset();
        menu.onActivityResult(1100, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refusedOptionalUpdateGoesOn() {
        MenuActivity menu = Flow.menu();
        SettingsPrefs.putString("UPDATE_TYPE", "INN_APP_OPTIONAL");
        ShadowDialog.reset();
        menu.onActivityResult(1100, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
