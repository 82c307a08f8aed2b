/*
 * Ticks the PIN lockout countdown. It measures whole seconds since the stored "ERROR_LOGIN_DATE",
 * and once 60 have passed it cancels and clears the fragment's timer and lifts the lockout. Each
 * run writes the remaining seconds to the error label.
 */
package app.login.ui;

import com.bravofen.taskware.R;

import app.auth.SettingsPrefs;

public final class ErrorCountdownTask implements Runnable {
    
    public final PinLoginFragment.PinCountdownTask task;
    
    public ErrorCountdownTask(PinLoginFragment.PinCountdownTask task) {
        this.task = task;
    }
    
    @Override
    public void run() {
        var task = this.task;
        var now = System.currentTimeMillis();
        var errorLoginDate = SettingsPrefs.getLong("ERROR_LOGIN_DATE");
        var diff = now - errorLoginDate;
        // Integer division rounds down: 59999 ms elapsed gives 59, which leaves 1 second.
        var diffSeconds = (int) (diff / 1000);
    
        // Nulling countdownTimer matters because FcmTokenCallback validates a PIN only while it is
        // null.
        if (diffSeconds >= 60) {
            if (task.fragment.countdownTimer != null) {
                task.fragment.countdownTimer.cancel();
                task.fragment.countdownTimer = null;
            }
            task.fragment.setLockedOut(false);
        }
    
        // The remaining time is 60 minus the elapsed seconds, so 45 seconds elapsed shows 15; this
        // also runs on the tick that lifts the lockout.
        var text = task.fragment.listener.getString(R.string.time_left_to_login) + " : " + (60 - diffSeconds);
    
        task.fragment.binding.tvErrorLogin.setText(text);
    }
}
