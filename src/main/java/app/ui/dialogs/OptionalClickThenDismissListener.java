package app.ui.dialogs;

import android.view.View;

import d.b.c.g_2;

public final class OptionalClickThenDismissListener implements View.OnClickListener {
    public final View.OnClickListener onClickListener;
    public final g_2 dialog;

    public OptionalClickThenDismissListener(View.OnClickListener onClickListener, g_2 dialog) {
        this.onClickListener = onClickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener onClickListener = this.onClickListener;
        g_2 dialog = this.dialog;
        // A null listener is allowed and only closes the dialog; a given listener runs first.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        dialog.dismiss();
    }
}
