package app.ui.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import d.b.c.g_2;

/**
 * Runs on every show, so the black text on both buttons is reapplied each time it appears.
 */
public final class PositiveNegativeTintListener implements DialogInterface.OnShowListener {
    public final g_2 dialog;
    public final Activity activity;

    public PositiveNegativeTintListener(g_2 dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // -1: positive button, -2: negative button
        this.dialog.c(-1).setTextColor(d.h.c.a.b(this.activity, android.R.color.black));
        this.dialog.c(-2).setTextColor(d.h.c.a.b(this.activity, android.R.color.black));
    }
}
