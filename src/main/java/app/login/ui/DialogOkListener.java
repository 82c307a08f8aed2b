/*
 * Dialog button handler used by the reminder-sent success dialog; any button calls onBackPressed
 * on the remind-PIN fragment's listener.
 */
package app.login.ui;

import android.content.DialogInterface;

public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final RemindPinFragment fragment;

    public DialogOkListener(RemindPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.listener.onBackPressed();
    }
}
