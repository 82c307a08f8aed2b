/*
 * Drives the email-and-password login screen. It wires the input listeners, restores remembered
 * emails and credentials, and in bindEvents tries to resume a stored session by reusing a JWT that
 * is still valid or by refreshing it. Submitting runs validateForm and then requestLogin. Its
 * response either shows a warning, opens the SMS verification dialog, or stores tokens and
 * credentials before passing the token to parseAuthToken. When the stored ERROR_LOGIN_DATE is
 * under a minute old, the form locks. A one-second Timer then posts its ticks to the UI thread,
 * and onDestroy cancels it.
 */
package app.login.ui;

import android.content.SharedPreferences;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.LoginActivity;
import com.bravofen.taskware.data.enums.AccountType;
import com.bravofen.taskware.data.enums.LoginState;
import com.bravofen.taskware.data.req.LoginDTO;
import com.bravofen.taskware.data.res.ApiConfig;
import com.bravofen.taskware.data.res.ApiLogin;
import com.bravofen.taskware.databinding.DialogSmsVerificationCodeBinding;
import com.bravofen.taskware.databinding.FragmentLoginBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.commons.StringUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import io.jsonwebtoken.Jwts;

import java.net.HttpURLConnection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import app.network.AppRepositories;
import app.network.RestApiClient;
import app.taskware.util.AppUtil;
import app.network.query.AppUtils;
import app.auth.ExpiryKeyResolver;
import app.auth.PrefixUtil;
import app.auth.SettingsPrefs;
import app.util.log.ErrorReporter;
import com.google.android.gms.tasks.TaskExecutors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends BranchSelectionBase<FragmentLoginBinding> {
	
	public static final int initialAttempts = 0;
	
	public int retryCount = 0;
	
	/**
	 * Null until setLockedOut(true) creates it; onDestroy cancels it.
	 */
	public Timer countdownTimer;
	
	/**
	 * One instance is reused for every submission; validateForm overwrites username and password
	 * and clears verificationCode each time.
	 */
	public final LoginDTO loginRequest = new LoginDTO();
	
	@Override
	public void loadData() {
		// Each listener that needs the form gets this fragment; the login button's listener runs
		// validateForm.
		binding.cbRememberMe.setOnCheckedChangeListener(CredentialClearListener.INSTANCE);
		binding.tatEmail.setOnEditorActionListener(new LoginEditorActionListener(this));
		binding.tetPassword.setOnEditorActionListener(new EditorActionSubmitListener(this));
		binding.btnLogin.setOnClickListener(new LoginClickListener2(this));
		binding.ibAppDetail.setOnClickListener(new LoginButtonListener(this));
	}
	
	@Override
	public void initViews() {
		binding.tatEmail.requestFocus();
		listener.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		
		// Locks the form when the last failure was under 60000 ms ago. For a failure stored 30000
		// ms ago the difference is 30000 and the lock starts. A stored time in the future gives a
		// negative difference and no lock.
		final long currentAccessDate = System.currentTimeMillis();
		final long failedAccessDate = SettingsPrefs.getLong("ERROR_LOGIN_DATE");
		if (0L < (currentAccessDate - failedAccessDate) && (currentAccessDate - failedAccessDate) < 60000L) {
			setLockedOut(true);
		}
		
		// Earlier successful emails feed the autocomplete list; a missing set becomes an empty one
		// so addAll never gets null.
		Set<String> defaultValue = SettingsPrefs.securePrefs.getStringSet("EMAIL", null);
		if (defaultValue == null) {
			defaultValue = new HashSet<>();
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<>(listener, R.layout.simple_list_item);
		adapter.addAll(defaultValue);
		binding.tatEmail.setAdapter(adapter);
		
		// Both secure entries must exist before the fields are filled and remember-me is checked,
		// so a half-saved pair is ignored.
		if (SettingsPrefs.hasSecure("WORK_EMAIL") && SettingsPrefs.hasSecure("PASSWORD")) {
			binding.tatEmail.setText(SettingsPrefs.getSecureString("WORK_EMAIL"));
			binding.tetPassword.setText(SettingsPrefs.getSecureString("PASSWORD"));
			binding.cbRememberMe.setChecked(true);
		}
	}
	
	@Override
	public void bindEvents() {
		// Session resume needs remember-me checked and a stored auth token; otherwise the user
		// logs in by hand.
		if (binding.cbRememberMe.isChecked() && SettingsPrefs.hasSecure("AUTH_TOKEN")) {
			// The prefix is stripped only for this expiry check; parseAuthToken below receives the
			// stored value as is.
			final String token = PrefixUtil.stripPrefix(SettingsPrefs.getSecureString("AUTH_TOKEN"));
			// the key resolver stores the token's expiration date here while parsing
			final Date[] expiration = new Date[1];
			try {
				Jwts.parser().setSigningKeyResolver(new ExpiryKeyResolver(expiration)).parseClaimsJws(token);
			} catch (Exception e) {
				// Parse errors are only logged; if no expiry was recorded, expiration[0] stays
				// null and diffInSec becomes 0, which forces the refresh branch.
				ErrorReporter.logError(PrefixUtil.className, e.toString());
			}
			// Seconds left before expiry. A token expiring in five minutes gives 300 and is
			// reused. One with 30 s left gives 30 and is refreshed if a refresh token is stored;
			// with neither, nothing happens.
			long diffInSec = expiration[0] == null ? 0 : TimeUnit.MILLISECONDS.toSeconds(
					expiration[0].getTime() - new Date(System.currentTimeMillis()).getTime());
			if (diffInSec > 60) {
				setLoading(true);
				parseAuthToken(SettingsPrefs.getSecureString("AUTH_TOKEN"), new AuthTokenCallback(this));
			} else if (SettingsPrefs.hasSecure("AUTH_REFRESH_TOKEN")) {
				setLoading(true);
				new RestApiClient("https://account-server.example/").api.refreshLogin(
						SettingsPrefs.getSecureString("AUTH_REFRESH_TOKEN"),
						SettingsPrefs.getSecureString("organizationId"),
						2).enqueue(new Callback<ApiResponse<ApiLogin>>() {
					
					@Override
					public void onResponse(Call<ApiResponse<ApiLogin>> call, Response<ApiResponse<ApiLogin>> response) {
						// A 200 without data shows an error. A 200 with a token continues the
						// login. Any other status, or a 200 whose data has no token, only hides
						// the loading state.
						if (response.code() == HttpURLConnection.HTTP_OK) {
							if (response.body() == null || response.body().getData() == null) {
								setLoading(false);
								DialogUtil.show(listener, getString(R.string.error), getString(R.string.empty_data));
								return;
							}
							if (response.body().getData().getToken() != null) {
								// The new refresh token is saved before parsing, so a later resume
								// uses it.
								SettingsPrefs.putSecureString("AUTH_REFRESH_TOKEN", response.body().getData().getRefresh());
								parseAuthToken(response.body().getData().getToken(), new LoginTokenCallback(LoginFragment.this, response));
								return;
							}
						}
						setLoading(false);
					}
					
					@Override
					public void onFailure(Call<ApiResponse<ApiLogin>> call, Throwable t) {
						// Transport failures end loading and show the throwable's message.
						setLoading(false);
						DialogUtil.showError(listener, "5- " + t.getMessage()).show();
					}
				});
			}
		}
	}
	
	@Override
	public void onDestroy() {
		// Timer threads keep running until cancelled, so without this the ticks would keep posting
		// to the activity after the fragment is gone.
		if (countdownTimer != null) countdownTimer.cancel();
		super.onDestroy();
	}
	
	@Override
	public void onSignedIn() {
		final String organizationId = SettingsPrefs.getSecureString("organizationId");
		// Without a stored organization there is no employee collection to query, so the sign-in
		// is refused with the role-access warning.
		if (organizationId == null) {
			setLoading(false);
			DialogUtil.showWarning(listener, R.string.message_invalid_role_access);
			return;
		}
		
		AppRepositories repositories = AppRepositories.instance;
		String email = binding.tatEmail.getText().toString();
		String password = binding.tetPassword.getText().toString();
		LoginResultListener resultListener = new LoginResultListener(this);
		// Looks up at most one employee under the organization whose email and password both equal
		// the entered text; LoginResultListener gets the result on the main thread.
		repositories.accountDocument().collection("organization").document(organizationId).collection("employee")
				.whereEqualTo("email", email).whereEqualTo("password", password).limit(1L).get()
				.addOnCompleteListener(TaskExecutors.MAIN_THREAD, resultListener);
	}
	
	@Override
	public void setLoading(boolean isLoading) {
		// The host must be a LoginActivity or the cast throws ClassCastException. Both buttons are
		// disabled while loading, so a second request can't start.
		LoginActivity.class.cast(listener).getProgressBar().setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
		binding.btnLogin.setEnabled(!isLoading);
		binding.ibAppDetail.setEnabled(!isLoading);
		if (isLoading) listener.showLoading();
		else listener.hideLoading();
	}
	
	public final void validateForm() {
		// When AppUtils.allowAction returns false, the tap is ignored and the form is left
		// untouched.
		if (!AppUtils.allowAction()) {
			return;
		}
		
		// The email is checked first; the password is checked only when the email is valid, so
		// each tap reports at most one new error.
		boolean isValid = StringUtil.isValidEmail(binding.tatEmail.getText().toString());
		binding.tvEmailError.setVisibility(isValid ? View.INVISIBLE : View.VISIBLE);
		if (!isValid) {
			binding.tvEmailError.setText(getString(R.string.invalid_email_message));
			fadeInView(binding.tvEmailError);
		} else {
			final String password = String.valueOf(binding.tetPassword.getText());
			// Passwords shorter than four characters fail, and the same 4 fills the error
			// message's placeholder.
			isValid = StringUtil.isRequiredLength(password, 4);
			if (!isValid) {
				binding.tvPasswordError.setText(getString(R.string.password_must_be_at_least_characters_long, 4));
			}
			binding.tvPasswordError.setVisibility(isValid ? View.INVISIBLE : View.VISIBLE);
			fadeInView(binding.tvPasswordError);
		}
		
		if (isValid) {
			setLoading(true);
			loginRequest.username = binding.tatEmail.getText().toString();
			loginRequest.password = String.valueOf(binding.tetPassword.getText());
			// Clears any code from an earlier SMS step, so a fresh submission goes out without
			// one.
			loginRequest.verificationCode = null;
			requestLogin(loginRequest);
		}
	}
	
	public final void setLockedOut(boolean isLockedOut) {
		// Only true starts a timer, which fires at once and then every 1000 ms; false only
		// restores the error views and the button.
		if (isLockedOut) {
			countdownTimer = new Timer();
			countdownTimer.schedule(new CountdownTask(), 0L, 1000L);
		}
		binding.tvEmailError.setVisibility(isLockedOut ? View.VISIBLE : View.INVISIBLE);
		binding.tvPasswordError.setVisibility(isLockedOut ? View.VISIBLE : View.INVISIBLE);
		binding.tvTimeError.setVisibility(isLockedOut ? View.VISIBLE : View.INVISIBLE);
		binding.btnLogin.setEnabled(!isLockedOut);
	}
	
	public final void requestLogin(final LoginDTO request) {
		// Each call builds a new client, and the last loginDevice argument is always true here.
		RestApiClient apiClient = new RestApiClient("https://account-server.example/");
		apiClient.api.loginDevice(
				request.username,
				request.password,
				request.module,
				request.verificationCode, true
		).enqueue(new Callback<ApiResponse<ApiLogin>>() {
			@Override
			public void onResponse(Call<ApiResponse<ApiLogin>> call, Response<ApiResponse<ApiLogin>> response) {
				// A missing body or data, or any non-200 status, ends here. 401 shows the
				// unauthorized warning; anything else shows the server warning with the code, for
				// example 500, or 200 when the body or data was missing.
				if (response.body() == null || response.body().getData() == null || !response.isSuccessful() || response.code() != HttpURLConnection.HTTP_OK) {
					if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
						setLoading(false);
						DialogUtil.showWarning(listener, getString(R.string.server_doesnt_respond_please_again_try, response.code()));
						return;
					}
					setLoading(false);
					DialogUtil.showWarning(listener, R.string.http_unauthorized_error);
					return;
				}
				
				// Loading stays on only for a non-admin account in state LoginSuccessful; admin
				// accounts are always refused right after.
				if (response.body().getData().getType() == AccountType.Admin || response.body().getData().getState() != LoginState.LoginSuccessful) {
					setLoading(false);
				}
				if (response.body().getData().getType() == AccountType.Admin) {
					DialogUtil.showWarning(listener, R.string.message_invalid_role_access);
					return;
				}
				
				// branches by the ordinal of the returned LoginState
				switch (response.body().getData().getState().ordinal()) {
					case 0:
						DialogUtil.showWarning(listener, R.string.message_invalid_login_information);
						break;
					case 1:
					case 2:
						// Both states open the SMS code dialog, whose pin listener holds this
						// fragment.
						showVerificationDialog(LoginFragment.this);
						break;
					case 3:
						DialogUtil.showWarning(listener, R.string.message_invalid_verification_code);
						break;
					case 4:
						final SharedPreferences prefs = SettingsPrefs.securePrefs;
						// The set is copied before adding, because Android forbids changing the
						// instance getStringSet returns. The copy is written back, so the email
						// shows in the autocomplete next time.
						Set<String> emailList = prefs.getStringSet("EMAIL", null);
						if (emailList == null) {
							emailList = new HashSet<>();
						} else {
							emailList = new HashSet<>(emailList);
						}
						emailList.add(String.valueOf(binding.tatEmail.getText()));
						prefs.edit().putStringSet("EMAIL", emailList).apply();
						// Credentials are saved only with remember-me checked; that is what lets
						// initViews refill the form later.
						if (binding.cbRememberMe.isChecked()) {
							SettingsPrefs.putSecureString("WORK_EMAIL", request.getUsername());
							SettingsPrefs.putSecureString("PASSWORD", request.getPassword());
						}
						
						SettingsPrefs.putSecureString("AUTH_TOKEN", response.body().getData().getToken());
						SettingsPrefs.putSecureString("AUTH_REFRESH_TOKEN", response.body().getData().getRefresh());
						// tokenDevice is Base64 text holding ApiConfig JSON. A malformed value
						// throws here after the tokens are already stored, and parseAuthToken is
						// never reached.
						final String json = new String(Base64.decode(response.body().getData().getTokenDevice(), Base64.DEFAULT));
						final ApiConfig data = AppUtil.fromJsonString(json, ApiConfig.class);
						SettingsPrefs.putSecureString("FB_EMAIL", data.getEmail());
						SettingsPrefs.putSecureString("FB_PASSWORD", data.getPassword());
						parseAuthToken(response.body().getData().getToken(), new LoginTokenSubstringCallback(LoginFragment.this, response));
						break;
					case 5:
						DialogUtil.showWarning(listener, R.string.message_invalid_role_access);
						break;
				}
			}
			
			@Override
			public void onFailure(Call<ApiResponse<ApiLogin>> call, Throwable t) {
				setLoading(false);
				t.getMessage();
				// The throwable's message fills the placeholder of the network error text.
				DialogUtil.showWarning(listener, getString(R.string.not_internet_or_server_error, t.getMessage()));
			}
		});
	}
	
	public final void fadeInView(View view) {
		// Plays a single 700 ms fade-in on the given view.
		YoYo.with(Techniques.FadeIn)
				.duration(700L)
				.repeat(0)
				.playOn(view);
	}
	
	public static void showVerificationDialog(LoginFragment fragment) {
		// Static, so the fragment is passed in. The dialog is inflated with the fragment's host
		// activity, and SmsCodeInputListener gets both the fragment and the dialog binding.
		DialogSmsVerificationCodeBinding binding = DialogSmsVerificationCodeBinding.inflate(LayoutInflater.from(fragment.listener));
		binding.pvVerificationCode.requestFocus();
		binding.pvVerificationCode.setOnPinCompletionListener(new SmsCodeInputListener(fragment, binding));
		
		DialogUtil.getCustomViewDialog(fragment.listener, binding, R.mipmap.ic_task, R.string.sms_verification,
				android.R.string.cancel);
	}
	
	/**
	 * Runs on the Timer's background thread, so each tick is posted to the UI thread where
	 * LoginCountdownTask can touch views; loginFragment gives that task the outer fragment.
	 */
	public class CountdownTask extends TimerTask {
		public final LoginFragment loginFragment = LoginFragment.this;
		
		@Override
		public void run() {
			listener.runOnUiThread(new LoginCountdownTask(this));
		}
	}
}
