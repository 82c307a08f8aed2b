package app.network.query;

import android.app.Activity;

import app.taskware.util.AppUtil;

import g.n.a.d.a.a.c_2;
import g.n.a.d.a.h.b;

/**
 * Starts the update flow with request code 1100 in either accepted state. A failure to start is
 * ignored, and the app stays on its current version.
 */
public final class AppUpdateResultListener implements b {
    public final Activity activity;

    public AppUpdateResultListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(Object o) {
        final Activity activity = this.activity;
        final g.n.a.d.a.a.a it = (g.n.a.d.a.a.a) o;
        if (it.o() == 2 && it.j(c_2.c(AppUtil.flagValue)) != null) {
            try {
                AppUtil.transport.d(it, AppUtil.flagValue, activity, 1100);
            } catch (Exception e) {
                e.getMessage();
            }
        } else if (it.o() == 3) {
            try {
                AppUtil.transport.d(it, AppUtil.flagValue, activity, 1100);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}
