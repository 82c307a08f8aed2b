/*
 * Save button handler. When AppUtils.allowAction permits, it calls apply on the dialog's
 * ActivityFilterListener if one is set, then dismisses the dialog; with no listener it only
 * dismisses.
 */
package app.incident.filter;

import android.view.View;

import app.network.query.AppUtils;

import java.util.Objects;

public final class SaveListener implements View.OnClickListener {
    public final ActivityFilterDialog dialog;

    @Override
    public final void onClick(View view) {
        ActivityFilterDialog dialog = this.dialog;
        Objects.requireNonNull(dialog);
        if (AppUtils.allowAction()) {
            ActivityFilterDialog.ActivityFilterListener listener = dialog.listener;
            // apply runs before dismiss, so the listener reads the dialog's selections while it is
            // still open.
            if (listener != null) {
                listener.apply();
            }
            dialog.dismiss();
        }
    }

    public SaveListener(ActivityFilterDialog dialog) {
        this.dialog = dialog;
    }
}
