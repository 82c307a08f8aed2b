/*
 * Dialog button handler that, on any click, starts the review flow for its activity through
 * AppUtil.requestReviewFlow.
 */
package app.listeners;

import android.content.DialogInterface;

import app.taskware.util.AppUtil;

public final class DialogExitClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public DialogExitClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AppUtil.requestReviewFlow(activity);
    }
}
