package app.listeners;

import com.bravofen.taskware.activity.BootActivity;

import g.a.a.b;
import g.a.a.g_2;

public final class UpdateDialogListener implements g_2.d_2 {
    public final BootActivity activity;

    public UpdateDialogListener(BootActivity activity) {
        this.activity = activity;
    }

    /**
     * Every dialog action leads to login. The action is not inspected.
     */
    @Override
    public final void a(g_2 dialog, b action) {
        activity.goToLogin();
    }
}
