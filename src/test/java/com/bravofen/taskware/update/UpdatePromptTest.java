package com.bravofen.taskware.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BatteryManager;
import androidx.appcompat.app.AlertDialog;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.service.ApplicationService;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.firestore.FirestoreStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import app.auth.SettingsPrefs;
import app.taskware.util.AppUtil;

/** A mandatory release makes every screen ask for the immediate in-app update, and a refusal asks again. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest extends SeededTest {

    @Test
    public void mandatoryReleaseStartsTheImmediateUpdateAndARefusalAsksAgain() throws Exception {
        Intent handOver = Flow.passwordLogin(Flow.ALI, "Ali12345", "Merkez Şube");
        // A device always holds the sticky battery state.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        ServiceController<ApplicationService> service = Robolectric.buildService(ApplicationService.class).create().startCommand(0, 1);
        FirestoreStore.get().update("application/releaseTask", Collections.singletonMap("updateType", "INN_APP_MANDATORY"));
        assertTrue(Flow.waitFor(() -> "INN_APP_MANDATORY".equals(SettingsPrefs.getString("UPDATE_TYPE"))));
        service.destroy();

        MenuActivity menu = (MenuActivity) Flow.start(handOver);
        assertEquals(AppUpdateType.IMMEDIATE, AppUtil.flagValue);
        // The user turns the update down in the store's screen.
        menu.onActivityResult(1100, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertTrue(Flow.dialogTexts().contains(menu.getString(com.bravofen.taskware.R.string.new_version_message)));

        // The store (its test stand-in) now has the release; the dialog's button asks again.
        FakeAppUpdateManager store = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        store.setUpdateAvailable(17, AppUpdateType.IMMEDIATE);
        AppUtil.transport = store;
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Flow.waitFor(store::isImmediateFlowVisible));
    }
}
