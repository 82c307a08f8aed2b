/*
 * Dialog button handler for CommentSaveCallback's empty-body error: pressing the button calls
 * onBackPressed on the listener of the callback's fragment.
 */
package mytask.comments;

import android.content.DialogInterface;

public final class ActivityExitListener implements DialogInterface.OnClickListener {

    public final CommentSaveCallback callback;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        callback.fragment.listener.onBackPressed();
    }

    public ActivityExitListener( final CommentSaveCallback callback ) {
        this.callback = callback;
    }
}
