/*
 * Dialog button handler for the null-body error in loadComments; it calls onBackPressed on the
 * fragment's listener, the host activity.
 */
package mytask.comments;

import android.content.DialogInterface;

public final class ResponseBodyErrorListener implements DialogInterface.OnClickListener {

    public final CommentsFragment listener;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        listener.listener.onBackPressed();
    }

    public ResponseBodyErrorListener( final CommentsFragment listener ) {
        this.listener = listener;
    }
}
