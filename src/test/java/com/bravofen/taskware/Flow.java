package com.bravofen.taskware;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.bravofen.taskware.activity.custom.CameraActivity;
import com.bravofen.taskware.data.res.Branch;
import com.google.firebase.standin.StandIn;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.network.query.AppUtils;
import taskware.server.TaskwareServer;

/** Test helper: the seed back in place, bounded waits, the password login as a user does it. */
public final class Flow {

    public static final String ALI = "ali.kaya@ornek-guvenlik.example";
    /** The seed's ids: the organization, Ali and the branch menu() picks (Merkez Şube). */
    public static final String ORG = "6f1c2a10-0000-4000-8000-000000000001";
    public static final String ALI_ID = "6f1c2a10-0000-4000-8000-0000000000e1";
    public static final String BRANCH = "6f1c2a10-0000-4000-8000-0000000000b1";

    private Flow() {
    }

    /** Seed data back in Firestore, the database and the server; no one signed in. */
    public static void fresh() {
        StandIn.reset();
        TaskwareServer.reset();
        AppUtils.lastActionTime = 0L;
        // the app's sounds (dialogs, alerts) play as on a device
        for (java.lang.reflect.Field raw : R.raw.class.getFields()) {
            try {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                        + RuntimeEnvironment.getApplication().getPackageName() + "/" + raw.getInt(null)),
                        new ShadowMediaPlayer.MediaInfo(100, 0));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Idles the main looper until the condition holds (about 10 s at most). */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    /** The texts of the dialog on top, or an empty list. */
    public static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            StartApp.collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** Types the credentials and taps "Log in" (after the app's one-second tap guard). */
    public static void submit(Activity login, String email, String password) {
        ((TextView) login.findViewById(R.id.tat_email)).setText(email);
        ((TextView) login.findViewById(R.id.tet_password)).setText(password);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Password login from the launcher: picks the branch, approves the user information; the Intent it hands over (fails if none). */
    public static Intent passwordLogin(String email, String password, String branchName) {
        Activity login = StartApp.launch();
        submit(login, email, password);
        return handOver(login, branchName);
    }

    /** After the login's answer: picks the branch, approves the user information; the Intent it hands over. */
    public static Intent handOver(Activity login, String branchName) {
        Intent[] next = new Intent[1];
        boolean handedOver = waitFor(() -> {
            next[0] = Shadows.shadowOf(login).getNextStartedActivity();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (next[0] == null && dialog != null && dialog.isShowing()) {
                View root = dialog.getWindow().getDecorView();
                ListView branches = root.findViewById(R.id.lv_search_list);
                CheckBox approve = root.findViewById(R.id.cb_approve);
                if (branches != null && branches.getAdapter() != null) {
                    for (int i = 0; i < branches.getAdapter().getCount(); i++) {
                        if (branchName.equals(((Branch) branches.getAdapter().getItem(i)).getName())) {
                            Shadows.shadowOf(branches).performItemClick(i);
                        }
                    }
                } else if (approve != null) {
                    approve.setChecked(true);
                    root.findViewById(R.id.btn_yes).performClick();
                }
            }
            return next[0] != null;
        });
        if (!handedOver) {
            throw new AssertionError("login did not hand over");
        }
        return next[0];
    }

    /** Ali's password login at the seed's first branch, then MenuActivity as the login hands it over, on its menu. */
    public static com.bravofen.taskware.activity.MenuActivity menu() {
        return menu(ALI, "Ali12345");
    }

    /** The same for that employee. */
    public static com.bravofen.taskware.activity.MenuActivity menu(String email, String password) {
        Intent intent = passwordLogin(email, password, "Merkez Şube");
        com.bravofen.taskware.activity.MenuActivity menu = (com.bravofen.taskware.activity.MenuActivity) start(intent);
        if (!waitFor(() -> menu.getContainerFragment() instanceof ui.menu.MenuFragment)) {
            throw new AssertionError("menu not shown");
        }
        return menu;
    }

    /** Recreates the menu as a rotation does; the MenuActivity in its place. */
    public static com.bravofen.taskware.activity.MenuActivity recreate(com.bravofen.taskware.activity.MenuActivity menu) {
        menu.recreate();
        ShadowLooper.idleMainLooper();
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (a instanceof com.bravofen.taskware.activity.MenuActivity) {
                return (com.bravofen.taskware.activity.MenuActivity) a;
            }
        }
        return null;
    }

    /** Taps a view after the app's one-second tap guard. */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Starts the activity the Intent names, as the system would. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The camera takes the picture: a JPEG frame goes to the camera view's listeners. */
    @SuppressWarnings("unchecked")
    public static void takePicture(CameraActivity shot) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        try {
            Constructor<PictureResult.Stub> stubMaker = PictureResult.Stub.class.getDeclaredConstructor();
            stubMaker.setAccessible(true);
            PictureResult.Stub stub = stubMaker.newInstance();
            stub.data = jpeg.toByteArray();
            stub.size = new Size(64, 48);
            stub.format = PictureFormat.JPEG;
            Constructor<PictureResult> resultMaker = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
            resultMaker.setAccessible(true);
            PictureResult picture = resultMaker.newInstance(stub);
            Field listeners = CameraView.class.getDeclaredField("mListeners");
            listeners.setAccessible(true);
            for (CameraListener listener : new ArrayList<>((List<CameraListener>) listeners.get(shot.binding.camera))) {
                listener.onPictureTaken(picture);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The phone's id, kept where the app keeps it (appdata.bin at the storage root). */
    public static void deviceSerial(String serial) {
        try (FileWriter out = new FileWriter(new File(Environment.getExternalStorageDirectory(), "appdata.bin"))) {
            out.write(serial);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        AppUtils.deviceId = null;
    }
}
