/*
 * Persists the push-to-talk on-screen switch under PTT_ON_SCREEN and enables or disables the
 * bottom bar's microphone button to match.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.bravofen.taskware.activity.MenuActivity;

import app.auth.SettingsPrefs;

public final class PttToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MenuActivity activity;

    public PttToggleListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean value) {
        SettingsPrefs.putBoolean("PTT_ON_SCREEN", value);
        // Turning the switch off disables the microphone button.
        activity.binding.includeBarBottom.inPtt.fabMicrophone.setEnabled(value);
    }
}
