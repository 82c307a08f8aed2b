/*
 * Dialog button handler that ignores which button was pressed and calls onBackPressed on the
 * remind-PIN fragment's listener.
 */
package app.login.ui;

import android.content.DialogInterface;

public final class BackButtonListener implements DialogInterface.OnClickListener {
    public final RemindPinFragment fragment;

    public BackButtonListener(RemindPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.listener.onBackPressed();
    }
}
