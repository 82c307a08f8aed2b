package app.ui.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import d.b.c.g_2;

public final class NeutralPositiveTintListener implements DialogInterface.OnShowListener {
    public final g_2 dialog;
    public final Activity activity;

    public NeutralPositiveTintListener(g_2 dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    /**
     * Runs on every show, so the black text on both buttons is reapplied each time it appears.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // -3: neutral button, -1: positive button
        this.dialog.c(-3).setTextColor(d.h.c.a.b(this.activity, android.R.color.black));
        this.dialog.c(-1).setTextColor(d.h.c.a.b(this.activity, android.R.color.black));
    }
}
