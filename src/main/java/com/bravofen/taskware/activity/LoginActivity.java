/*
 * Login screen host that swaps fragments for password login, PIN login, expired devices and
 * unregistered devices. When an account email is stored, onStart subscribes to the realtime
 * connection state, which drives the toolbar's wireless icon. It also subscribes to this device's
 * Firestore document through DeviceSnapshotListener, and onStop undoes both subscriptions.
 * showDeviceScreen routes by AppConfig's device and its expiry date. The remaining methods give
 * fragments the progress bar, keyboard hiding and a storage-permission flow that ends in an app
 * info dialog.
 */
package com.bravofen.taskware.activity;

import android.Manifest;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import com.bravofen.taskware.R;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.res.Device;
import com.bravofen.taskware.databinding.ActivityLoginBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;

import app.listeners.BaseActivity;
import app.listeners.DeviceSnapshotListener;
import app.listeners.LoginButtonClickListener;
import app.attachment.capture.ViewBindingFragment;
import app.login.ui.ExpireDateFragment;
import app.login.ui.LoginFragment;
import app.login.ui.PinLoginFragment;
import app.login.ui.UnregisteredDeviceFragment;
import app.network.AppRepositories;
import app.network.query.AppUtils;
import app.auth.SettingsPrefs;
import app.ui.components.SelectionHandler;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.ListenerRegistration;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Last connection value from the realtime repository; only connectionListener sets it.
     */
    public boolean connected;
    public SelectionHandler connectionListener;
    public boolean enabled = true;
    public ListenerRegistration listenerRegistration;

    public LoginActivity() {
        super(false);
    }

    /**
     * Created with the activity and reused for every device query started in onStart.
     */
    public EventListener<DocumentSnapshot> userListener = new DeviceSnapshotListener(this);

    @Override
    public void setupListeners() {
        binding.includeTopToolbar.ibPasswordToPin.setOnClickListener(new LoginButtonClickListener(this));
        connectionListener = new SelectionHandler() {

            @Override
            public void onSelected(DataSnapshot snapshot) {
                // The snapshot value is read as a Boolean and stored before the icon is chosen:
                // true shows the wireless icon, false the crossed-out one.
                LoginActivity.this.connected = snapshot.getValue(Boolean.class).booleanValue();
                boolean connected = LoginActivity.this.connected;
                binding.includeTopToolbar.ivConnectionType.setImageResource
                        (connected ? R.drawable.ic_24dp_wireless : R.drawable.ic_24dp_wireless_no);
            }
        };
    }

    @Override
    public void initComponents() {
        // Hands the included progress views to the base activity's status and container fields.
        statusText = binding.progress.tvProgressTitle;
        container = binding.progress.flLottie;
        bottomContainer = binding.progress.linProgress;
        binding.includeTopToolbar.ivTopBarMenu.setVisibility(View.INVISIBLE);
        binding.includeTopToolbar.tvHeaderName.setVisibility(View.GONE);
        // The PIN toggle and the connection icon only apply to a stored account, so both are
        // hidden when FB_EMAIL is absent.
        binding.includeTopToolbar.ibPasswordToPin.setVisibility(SettingsPrefs.getSecureString("FB_EMAIL") == null ? View.GONE : View.VISIBLE);
        binding.includeTopToolbar.ivConnectionType.setVisibility(SettingsPrefs.getSecureString("FB_EMAIL") == null ? View.GONE : View.VISIBLE);
        addFragment(new LoginFragment());
    }

    /*routs to device screens based on their expiration date flow*/
    public final void showDeviceScreen() {
        Device device = AppConfig.instance.device;
        // Without a device record the unregistered screen is shown, and no expiry check happens.
        if (device != null) {
            routeByExpiry(device);
        } else {
            replaceFragment(new UnregisteredDeviceFragment());
        }
    }


    public final void routeByExpiry(Device d) {

        ViewBindingFragment frag;
        // Expiry is compared in epoch milliseconds with a strict less-than. An expire date 1000 ms
        // before now counts as expired; one equal to now still goes to PIN login.
        if (d.getExpireDate() < System.currentTimeMillis()) {
            if (getContainerFragment() instanceof ExpireDateFragment) {
                return; // We are already on this screen
            }
            frag = new ExpireDateFragment();
        } else {
            // A valid device always gets a fresh PinLoginFragment, even when one is already shown.
            frag = new PinLoginFragment();
        }
        replaceFragment(frag);

    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscriptions depend on a stored account; onStop checks the same condition to undo
        // them.
        if (SettingsPrefs.getSecureString("FB_EMAIL") != null) {
            AppRepositories instance = AppRepositories.instance;
            instance.realtimeRepository.addConnectionListener(connectionListener);
            instance.realtimeRepository.requestConnection(emptyListener);
            // The registration is kept so onStop can detach the Firestore listener.
            listenerRegistration = instance.deviceRepository.queryDevice(AppUtils.getDeviceId(), userListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (SettingsPrefs.getSecureString("FB_EMAIL") != null) {
            AppRepositories instance = AppRepositories.instance;
            instance.realtimeRepository.removeConnectionListener(connectionListener);
            instance.realtimeRepository.requestDisconnection(emptyListener);
            // Null when onStart never registered, in which case there is nothing to remove.
            if (listenerRegistration != null) {
                listenerRegistration.remove();
            }
        }
    }

    public ProgressBar getProgressBar() {
        return binding.pbLogin;
    }

    /**
     * Back from a device screen to the password login.
     */
    public void showLogin() {
        replaceFragment(new LoginFragment());
    }

    public void hideKeyboard() {
        // With no focused view there is no window token, so the keyboard is left alone.
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The progress bar shows while the QR scanner is open, until its result arrives.
     */
    public void onScanStarted() {
        getProgressBar().setVisibility(View.VISIBLE);
    }

    public void onResultReceived() {
        // INVISIBLE rather than GONE keeps the bar's layout space, so the screen does not shift.
        getProgressBar().setVisibility(View.INVISIBLE);
    }

    public void requestStoragePermissions() {
        // The whole request is skipped when AppUtils.allowAction returns false.
        if (AppUtils.allowAction()) {
            Dexter.withContext(this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new BaseMultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                DialogUtil.showAppInfo(LoginActivity.this, AppUtils.getDeviceId());
                            } else {
                                // A denial that is not permanent does nothing. A permanent one
                                // opens a dialog leading to the settings, since the system prompt
                                // will no longer appear.
                                if (report.isAnyPermissionPermanentlyDenied()) {
                                    DialogUtil.buildPermissionsSettings(LoginActivity.this).show();
                                }
                            }
                        }
                    }).check();
        }
    }

    /**
     * No-op callback passed to both requestConnection and requestDisconnection, which take a
     * listener but need no reply here.
     */
    public final SelectionHandler emptyListener = new SelectionHandler() {
        @Override
        public void onSelected(DataSnapshot snapshot) {

        }
    };

}
