package app.network.query;

import android.app.Activity;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.taskware.util.AppUtil;

import g.n.a.d.a.h.b;

/**
 * Offers the update dialog only when flagValue is 0 and the status is 11. Clicks in the dialog go
 * to CompleteUpdateClickListener.INSTANCE.
 */
public final class AppUpdateDialogListener implements b {
    public final Activity activity;

    public AppUpdateDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(Object o) {
        final Activity activity = this.activity;
        final g.n.a.d.a.a.a it = (g.n.a.d.a.a.a) o;
        if (AppUtil.flagValue == 0 && it.l() == 11) {
            DialogUtil.showYesNoSelection(activity, R.mipmap.ic_task, R.string.new_version,
                    R.string.new_version_message, CompleteUpdateClickListener.INSTANCE);
        }
    }
}
