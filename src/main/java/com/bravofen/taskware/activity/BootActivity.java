/*
 * Startup screen that gates entry to the app in a fixed order: network check, then runtime
 * permissions, then sign-in state, then either the login screen or launch handling. checkNetwork
 * leads to requestPermissions only when a Wi-Fi or cellular network is active. requestPermissions
 * chooses between goToLogin, handleLaunchIntent and a Firebase email sign-in with the stored
 * credentials. Each failing step shows a warning whose listener offers a retry, and
 * onActivityResult reruns the matching step when control comes back. handleLaunchIntent either
 * forwards to indoor tracking or starts a Firestore-backed update check.
 */
package com.bravofen.taskware.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.widget.Toast;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.bg.InDoorTrackingTaskActivity;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.databinding.ActivityBootBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.config.Permissions;
import app.listeners.AppUpdateCheckListener;
import app.listeners.BaseActivity;
import app.listeners.BootRetryClickListener;
import app.listeners.LoginAuthFailureListener;
import app.listeners.WifiSettingsClickListener;
import app.auth.SettingsPrefs;
import app.crash.CrashHandler;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.List;

public class BootActivity extends BaseActivity<ActivityBootBinding> {
    public static final int RESTART_FLAG = 0;

    public BootActivity() {
        super(false);
    }

    @Override
    public void initComponents() {
        // The whole boot chain starts here; nothing else runs until the network check passes.
        checkNetwork();
    }

    public final void handleLaunchIntent() {
        Intent mainIntent = getIntent();
        // Installed before any routing, so uncaught exceptions on any thread from here on go to
        // CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(AppConfig.instance));
        // A true "crash" extra marks a relaunch after a crash; it only shows a toast, and routing
        // continues as usual.
        if (mainIntent.getBooleanExtra("crash", false)) {
            Toast.makeText(AppConfig.instance, "App Restart after crash", Toast.LENGTH_LONG).show();
        }
        if (getIntent().getBooleanExtra(InDoorTrackingTaskActivity.EXTRA_IN_DOOR_TRACKING, false)) {
            Intent intent = new Intent(getApplicationContext(), InDoorTrackingTaskActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP
                    | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            // All extras are copied, so whatever the tracking screen needs travels with the boot
            // intent; with no extras nothing is started and a warning is shown.
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
                startActivity(intent);
            } else {
                DialogUtil.showWarning(BootActivity.this, "Extra is empty.");
            }
        } else {
            AppUpdateCheckListener listener = new AppUpdateCheckListener(BootActivity.this);
            // Reads the application/releaseTask document; the listener runs on the main thread so
            // it can touch the UI.
            FirebaseFirestore.getInstance().collection("application").document("releaseTask").get()
                    .addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
        }
    }

    public void checkNetwork() {
        boolean connected = false;
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager leaves connected false, which leads to the network
        // warning.
        if (cm != null) {
            // Below API 23 the deprecated NetworkInfo is used; it must be connected and of Wi-Fi
            // or mobile type.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected() &&
                        (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)) {
                    connected = true;
                }
            } else {
                Network activeNetwork = cm.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
                    // Only cellular or Wi-Fi transport counts. An active network that is Ethernet
                    // only, for example, leaves connected false and shows the warning.
                    connected = networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
                }
            }
        }
        if (connected) {
            requestPermissions();
        } else {
            DialogUtil.showWarning(BootActivity.this, R.string.network_error, new WifiSettingsClickListener(BootActivity.this));
        }
    }
  
    public final void requestPermissions() {
        Dexter.withContext(BootActivity.this)
                .withPermissions(Permissions.REQUIRED)

                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            BootActivity activity = BootActivity.this;
                            // No stored FB_EMAIL means no saved account, so the user goes to login
                            // even if Firebase still holds a session.
                            if (SettingsPrefs.getSecureString("FB_EMAIL") == null) {
                                activity.goToLogin();
                            } else if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                                activity.handleLaunchIntent();
                            } else {
                                FirebaseAuth auth = FirebaseAuth.getInstance();
                                String email = SettingsPrefs.getSecureString("FB_EMAIL");
                                String password = SettingsPrefs.getSecureString("FB_PASSWORD");
                                // Signs in again with the stored credentials;
                                // LoginAuthFailureListener, bound to this activity's lifecycle,
                                // handles the outcome.
                                auth.signInWithEmailAndPassword(email, password)
                                        .addOnCompleteListener(activity, new LoginAuthFailureListener(activity));
                            }
                        } else {
                            // Any denied permission stops the chain here; the dialog's listener
                            // gives the retry.
                            DialogUtil.showWarning(BootActivity.this, R.string.permissions_message, new BootRetryClickListener(BootActivity.this));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                   PermissionToken token) {
                        // Continues without showing a rationale, so the system prompt appears
                        // directly.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    public final void goToLogin() {
        Intent intent = new Intent(BootActivity.this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from login cannot
        // return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 3002 reruns the network check and 200 reruns the permission request,
        // restarting the chain from that step; other codes only go to super.
        if (requestCode == 3002) {
            checkNetwork();
        } else if (requestCode == 200) {
            requestPermissions();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
