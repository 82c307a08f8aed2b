/*
 * On click, and only if the action gate allows it, asks the menu activity to confirm logout
 * through confirmLogout.
 */
package app.listeners;

import android.view.View;

import com.bravofen.taskware.activity.MenuActivity;

import app.network.query.AppUtils;

public final class ReloadClickListener implements View.OnClickListener {
    public final MenuActivity activity;

    public ReloadClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MenuActivity a = this.activity;
        if (AppUtils.allowAction()) {
            a.confirmLogout();
        }
    }
}
