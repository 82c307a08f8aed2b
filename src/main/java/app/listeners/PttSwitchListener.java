/*
 * Handler for the on-screen push-to-talk switch. When PTT_ENABLE, which defaults to true, allows
 * it, the checked state is stored as PTT_ON_SCREEN and the microphone button is enabled to match;
 * otherwise the switch is forced off and a warning is shown.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.utils.commons.DialogUtil;
import app.auth.SettingsPrefs;

public final class PttSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MenuActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MenuActivity activity = this.activity;
        if (SettingsPrefs.getBoolean("PTT_ENABLE", true)) {
            SettingsPrefs.putBoolean("PTT_ON_SCREEN", isChecked);
            activity.binding.includeBarBottom.inPtt.fabMicrophone.setEnabled(isChecked);
        } else if (activity.warningDialog == null || !activity.warningDialog.isShowing()) {
            activity.binding.includeNavLeft.swPttEnableOnScreen.setChecked(false);
            activity.warningDialog = DialogUtil.showWarning(activity, R.string.ptt_not_enable);
        }
    }

    public PttSwitchListener(MenuActivity menuActivity) {
        this.activity = menuActivity;
    }
}
