package app.ui.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import d.b.c.g_2;

/**
 * Runs on every show, so the black negative-button text is reapplied each time.
 */
public final class ButtonTintListener implements DialogInterface.OnShowListener {
    public final g_2 dialog;
    public final Activity activity;

    public ButtonTintListener(g_2 dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // -2: negative button
        this.dialog.c(-2).setTextColor(d.h.c.a.b(this.activity, android.R.color.black));
    }
}
