package app.task.all;

import android.view.View;

import app.network.query.AppUtils;

import java.util.Objects;

public final class DismissDialogListener implements View.OnClickListener {
    public final AssignEmployeeDialog owner;

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.DialogFragment dialog = this.owner;
        Objects.requireNonNull(dialog);
        // Calls dismiss() only when allowAction() passes. It skips validation and reports
        // no selection.
        if (AppUtils.allowAction()) {
            dialog.dismiss();
        }
    }

    public DismissDialogListener(AssignEmployeeDialog owner) {
        super();
        this.owner = owner;
    }
}
