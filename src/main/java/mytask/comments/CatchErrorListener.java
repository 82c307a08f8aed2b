/*
 * Dialog button handler for the error shown when loadComments throws while reading a response; it
 * calls onBackPressed on the fragment's listener.
 */
package mytask.comments;

import android.content.DialogInterface;

public final class CatchErrorListener implements DialogInterface.OnClickListener {

    public final CommentsFragment listener;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        listener.listener.onBackPressed();
    }

    public CatchErrorListener( final CommentsFragment listener ) {
        this.listener = listener;
    }
}
