/*
 * Drives the PIN login screen. validatePin checks for a PIN of at least four characters and sends
 * it with the device id to deviceLogin, and PinLoginCallback handles the reply. The screen locks
 * itself when the stored failure time is under a minute old. A one-second Timer then posts its
 * ticks to the UI thread, and onDestroy cancels it. onSignedIn looks up the employee with the
 * entered PIN in the organization's Firestore employee collection.
 */
package app.login.ui;

import android.view.View;
import android.view.WindowManager;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.LoginActivity;
import com.bravofen.taskware.databinding.FragmentLoginPinBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.commons.StringUtil;

import java.util.Timer;
import java.util.TimerTask;

import app.network.AppRepositories;
import app.network.RestApiClient;
import app.repository.firestore.EmployeeRepository;
import app.network.query.AppUtils;
import app.auth.SettingsPrefs;
import com.google.android.gms.tasks.TaskExecutors;

public class PinLoginFragment extends BranchSelectionBase<FragmentLoginPinBinding> {

    public int retryCount = 0;
    public Timer countdownTimer;

    @Override
    public void loadData() {

        // Wires the PIN completion, forgot-PIN, login and app-detail views to their listeners,
        // each of which holds this fragment.
        binding.pvLogin.setOnPinCompletionListener(new FcmTokenCallback(this));
        binding.tvForgotPin.setOnClickListener(new LoginClickListener(this));
        binding.btnLogin.setOnClickListener(new ForgotPinClickListener(this));
        binding.ibAppDetail.setOnClickListener(new TerminalClickListener(this));
    }

    @Override
    public void initViews() {
        // Focuses the first PIN field so typing starts there, with the keyboard forced visible
        // below.
        binding.pvLogin.fields.get(0).requestFocus();

        listener.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Same 60000 ms lockout window as the email form: a failure 59 s ago locks the screen, one
        // 61 s ago does not.
        final long currentAccessDate = System.currentTimeMillis();
        final long failedAccessDate = SettingsPrefs.getLong("ERROR_LOGIN_DATE");
        if (0L < (currentAccessDate - failedAccessDate) && (currentAccessDate - failedAccessDate) < 60000L) {
            setLockedOut(true);
        }

        // With an organization stored, ForgotPinVisibilityListener decides from the employee
        // lookup whether the forgot-PIN link shows; without one the link is removed from the
        // layout.
        if (SettingsPrefs.getSecureString("organizationId") != null) {
            final EmployeeRepository repository = AppRepositories.instance.employeeRepository;
            repository.fetchEmployeeByPhone(SettingsPrefs.getSecureString("organizationId"),
                    "", new ForgotPinVisibilityListener(this));
        } else {
            binding.tvForgotPin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown thread so its ticks stop posting to the activity once the fragment
        // is destroyed.
        if (countdownTimer != null) countdownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onSignedIn() {
        final String organizationId = SettingsPrefs.getSecureString("organizationId");
        // No stored organization means there is no employee collection to search, so the sign-in
        // is refused.
        if (organizationId == null) {
            setLoading(false);
            DialogUtil.showWarning(listener, R.string.message_invalid_role_access);
            return;
        }

        AppRepositories repositories = AppRepositories.instance;
        // Firestore equality is type-sensitive, so the PIN is queried as a number; text that is
        // not a valid long throws NumberFormatException here.
        Long pin = Long.valueOf(String.valueOf(binding.pvLogin.getText()));
        LoginPinResultListener resultListener = new LoginPinResultListener(this);
        repositories.accountDocument().collection("organization").document(organizationId).collection("employee")
                .whereEqualTo("pin", pin).limit(1L).get()
                .addOnCompleteListener(TaskExecutors.MAIN_THREAD, resultListener);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Requires a LoginActivity host. Ending a load clears the PIN so the next attempt starts
        // empty.
        LoginActivity.class.cast(listener).getProgressBar().setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
        binding.btnLogin.setEnabled(!isLoading);
        binding.ibAppDetail.setEnabled(!isLoading);
        if (!isLoading) binding.pvLogin.setText("");
    }

    public final void validatePin() {
        // When AppUtils.allowAction returns false, the attempt is dropped and nothing is shown.
        if (!AppUtils.allowAction()) {
            return;
        }

        final String password = String.valueOf(binding.pvLogin.getText());
        // A PIN under four characters shows the length error and sends nothing.
        boolean isValid = StringUtil.isRequiredLength(password, 4);
        if (!isValid) {
            binding.tvErrorLogin.setText(getString(R.string.must_be_at_least_characters_long, 4));
        }
        binding.tvErrorLogin.setVisibility(isValid ? View.INVISIBLE : View.VISIBLE);

        if (isValid) {
            setLoading(true);
            final String pin = String.valueOf(binding.pvLogin.getText());
            RestApiClient apiClient = new RestApiClient("https://account-server.example/");
            // Sends the device id, the PIN text and 2; PinLoginCallback handles the reply and ends
            // loading on failure.
            apiClient.api.deviceLogin(
                    AppUtils.getDeviceId(), pin, 2).enqueue(new PinLoginCallback(this));
        }
    }

    public final void setLockedOut(boolean isLockedOut) {
        // Only true starts a timer, firing at once and then every second; this screen has a single
        // error line to toggle.
        if (isLockedOut) {
            countdownTimer = new Timer();
            countdownTimer.schedule(new PinCountdownTask(), 0L, 1000L);
        }
        binding.tvErrorLogin.setVisibility(isLockedOut ? View.VISIBLE : View.INVISIBLE);
        binding.btnLogin.setEnabled(!isLockedOut);
    }

    /**
     * Runs on the Timer's thread; each tick posts ErrorCountdownTask to the UI thread, which
     * reaches this fragment through the fragment field.
     */
    public class PinCountdownTask extends TimerTask {
        public final PinLoginFragment fragment = PinLoginFragment.this;

        @Override
        public void run() {
            listener.runOnUiThread(new ErrorCountdownTask(this));
        }
    }
}
