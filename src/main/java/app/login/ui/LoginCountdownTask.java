/*
 * Updates the login lockout countdown: it measures whole seconds since the stored failed-login
 * time, shows the remaining seconds in the error label and fades it in. Once sixty seconds have
 * passed it cancels the fragment's timer and lifts the lockout.
 */
package app.login.ui;

import android.widget.TextView;

import com.bravofen.taskware.R;

import java.util.Timer;

import app.auth.SettingsPrefs;

public final class LoginCountdownTask implements Runnable {
	public final LoginFragment.CountdownTask timerState;

	public LoginCountdownTask(LoginFragment.CountdownTask timerState) {
		this.timerState = timerState;
	}

	@Override
	public final void run() {
		LoginFragment.CountdownTask state = this.timerState;
		long now = System.currentTimeMillis();
		// Integer division truncates, so an error stored 45,500 ms ago gives 45 elapsed seconds
		// and a label ending in 15.
		int elapsedSeconds = (int) ((now - SettingsPrefs.getLong("ERROR_LOGIN_DATE")) / (long) 1000);
		if (elapsedSeconds >= 60) {
			Timer countdownTimer = state.loginFragment.countdownTimer;

			if (countdownTimer != null) {
				// The timer is cancelled and its field cleared together, so a later lockout can
				// start a new timer.
				countdownTimer.cancel();
				state.loginFragment.countdownTimer = null;
			}
			state.loginFragment.setLockedOut(false);
		}

		// The label is written even after the lockout is lifted in this same run.
		StringBuilder builder = new StringBuilder();
		builder = builder.append(this.timerState.loginFragment.listener.getString(R.string.time_left_to_login) + " : ");
		int secondsLeft = 60 - elapsedSeconds;
		String timeText = builder.append(secondsLeft).toString();
		this.timerState.loginFragment.binding.tvTimeError.setText(timeText);
		state = this.timerState;
		TextView tvTimeError = state.loginFragment.binding.tvTimeError;

		state.loginFragment.fadeInView(tvTimeError);
	}
}
