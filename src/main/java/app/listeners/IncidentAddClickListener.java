/*
 * Opens a new incident creation screen in the menu activity when the action gate allows it and the
 * user has add permission on the getRepeatt authorization. Otherwise it shows a not-authorized
 * warning.
 */
package app.listeners;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.incident.attachment.CreateIncidentTabFragment;
import app.network.query.AppUtils;

public final class IncidentAddClickListener implements View.OnClickListener {
    public final MenuActivity activity;

    public IncidentAddClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MenuActivity a = this.activity;
        if (AppUtils.allowAction()) {
            if (Authorizations.isAdd(a.authorizations.getRepeatt())) {
                // A new fragment instance replaces the current screen on each click.
                a.replaceFragment(new CreateIncidentTabFragment());
            } else {
                DialogUtil.showWarning(a, R.string.message_not_authorized);
            }
        }
    }
}
