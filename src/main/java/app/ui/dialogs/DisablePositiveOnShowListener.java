package app.ui.dialogs;

import android.content.DialogInterface;

import d.b.c.g_2;

public final class DisablePositiveOnShowListener implements DialogInterface.OnShowListener {
    public static final DisablePositiveOnShowListener INSTANCE = new DisablePositiveOnShowListener();

    /**
     * The positive button starts disabled on every show; the dialog must be a g_2.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // -1: positive button
        ((g_2) dialogInterface).c(-1).setEnabled(false);
    }
}
