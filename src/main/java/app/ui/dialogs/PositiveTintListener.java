package app.ui.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import d.b.c.g_2;

public final class PositiveTintListener implements DialogInterface.OnShowListener {
    public final g_2 dialog;
    public final Activity activity;

    public PositiveTintListener(g_2 dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    /**
     * Runs on every show, so the black positive-button text is reapplied each time.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // -1: positive button
        this.dialog.c(-1).setTextColor(d.h.c.a.b(this.activity, android.R.color.black));
    }
}
