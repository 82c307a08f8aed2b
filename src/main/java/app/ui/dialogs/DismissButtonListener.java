package app.ui.dialogs;

import android.view.View;

import d.b.c.g_2;

/**
 * Closes the dialog on click and ignores the clicked view.
 */
public final class DismissButtonListener implements View.OnClickListener {
    public final g_2 dialog;

    public DismissButtonListener(g_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
