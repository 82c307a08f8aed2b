package com.bravofen.taskware.activity;

import android.Manifest;
import android.view.View;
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
import g.n.c.y.k_2;
import g.n.c.y.l_2;
import g.n.c.y.u;

/**
 * Login screen that routes devices by expiry and shows live connection state while a stored email
 * exists.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    public boolean connected;
    public SelectionHandler connectionListener;
    public boolean enabled = true;
    public u listenerRegistration;

    public LoginActivity() {
        super(false);
    }

    public l_2<k_2> userListener = new DeviceSnapshotListener(this);

    @Override
    public void initListeners() {
        binding.includeTopToolbar.ibPasswordToPin.setOnClickListener(new LoginButtonClickListener(this));
        connectionListener = new SelectionHandler() {

            @Override
            public void onSelected(g.n.c.t.b snapshot) {
                // The connection value is read as a Boolean and kept in the field before the icon
                // is updated.
                LoginActivity.this.connected = g.n.c.t.t.x0.o.a.b(snapshot.a_4.o.getValue(), Boolean.class).booleanValue();
                boolean connected = LoginActivity.this.connected;
                binding.includeTopToolbar.ivConnectionType.setImageResource
                        (connected ? R.drawable.ic_24dp_wireless : R.drawable.ic_24dp_wireless_no);
            }
        };
    }

    @Override
    public void initViews() {
        progressTitle = binding.progress.tvProgressTitle;
        progressLottie = binding.progress.flLottie;
        progressLayout = binding.progress.linProgress;
        binding.includeTopToolbar.ivTopBarMenu.setVisibility(View.INVISIBLE);
        binding.includeTopToolbar.tvHeaderName.setVisibility(View.GONE);
        // The toggle and connection icon are hidden with no stored email, matching onStart, which
        // registers listeners only in that case.
        binding.includeTopToolbar.ibPasswordToPin.setVisibility(SettingsPrefs.getSecureString("FB_EMAIL") == null ? View.GONE : View.VISIBLE);
        binding.includeTopToolbar.ivConnectionType.setVisibility(SettingsPrefs.getSecureString("FB_EMAIL") == null ? View.GONE : View.VISIBLE);
        openFragment(new LoginFragment());
    }

    /*routs to device screens based on their expiration date flow*/
    public final void showDeviceScreen() {
        Device device = AppConfig.instance.device;
        if (device != null) {
            routeByExpiry(device);
        } else {
            navigateTo(new UnregisteredDeviceFragment());
        }
    }


    /**
     * Expiry is compared in milliseconds; a date equal to the current time still counts as valid
     * and opens PinLoginFragment.
     */
    public final void routeByExpiry(Device d) {

        ViewBindingFragment frag;
        if (d.getExpireDate() < System.currentTimeMillis()) {
            // Repeated device snapshots would otherwise push another ExpireDateFragment;
            // PinLoginFragment has no such guard.
            if (currentFragment() instanceof ExpireDateFragment) {
                return; // We are already on this screen
            }
            frag = new ExpireDateFragment();
        } else {
            frag = new PinLoginFragment();
        }
        navigateTo(frag);

    }

    @Override
    public void onStart() {
        super.onStart();
        if (SettingsPrefs.getSecureString("FB_EMAIL") != null) {
            AppRepositories instance = AppRepositories.instance;
            instance.realtimeRepository.registerConnectionListener(connectionListener);
            instance.realtimeRepository.registerStateListener(emptyListener);
            listenerRegistration = instance.deviceRepository.listenDevice(AppUtils.getDeviceId(), userListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Mirrors onStart; the same listener instances must be passed so they are actually
        // unregistered.
        if (SettingsPrefs.getSecureString("FB_EMAIL") != null) {
            AppRepositories instance = AppRepositories.instance;
            instance.realtimeRepository.unregisterConnectionListener(connectionListener);
            instance.realtimeRepository.unregisterStateListener(emptyListener);
            // Null when the device listener was never registered.
            if (listenerRegistration != null) {
                listenerRegistration.remove();
            }
        }
    }

    public ProgressBar getProgressBar() {
        return binding.pbLogin;
    }

    public void requestStoragePermissions() {
        // Nothing happens when allowAction returns false.
        if (AppUtils.allowAction()) {
            Dexter.withContext(this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new BaseMultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                DialogUtil.showAppInfo(LoginActivity.this, AppUtils.getDeviceId());
                            } else {
                                // A denial that is not permanent shows nothing, so the user can
                                // simply trigger the request again.
                                if (report.isAnyPermissionPermanentlyDenied()) {
                                    DialogUtil.buildPermissionsSettings(LoginActivity.this).show();
                                }
                            }
                        }
                    }).check();
        }
    }

    /**
     * Ignores every event; kept as one final instance so onStop unregisters the same object
     * onStart registered.
     */
    public final SelectionHandler emptyListener = new SelectionHandler() {
        @Override
        public void onSelected(g.n.c.t.b snapshot) {

        }
    };

}
