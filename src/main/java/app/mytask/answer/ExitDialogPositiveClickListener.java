/*
 * Dialog button handler that forwards a back press to the listener of the CommentCallback's
 * fragment, whatever button index arrives.
 */
package app.mytask.answer;

import android.content.DialogInterface;

final class ExitDialogPositiveClickListener
        implements android.content.DialogInterface.OnClickListener {

    ExitDialogPositiveClickListener(final CommentCallback dialogHost) {

        this.dialogHost = dialogHost;
    }

    private final CommentCallback dialogHost;

    @Override
    public void onClick(final DialogInterface dialog, final int which) {

        // The negative handler does exactly the same, so both buttons lead back.
        this.dialogHost.fragment.listener.onBackPressed();
    }
}
