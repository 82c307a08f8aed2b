/*
 * Refresh button handler: when AppUtils.allowAction() permits, it reloads every comment from the
 * server through CommentsFragment.loadComments.
 */
package mytask.comments;

import android.view.View;

import app.network.query.AppUtils;

public final class RefreshClickListener implements View.OnClickListener  {

    public final CommentsFragment fragment;

    @Override
    public final void onClick(View v) {
        if ( ! AppUtils.allowAction() ) return;

        fragment.loadComments();
    }

    public RefreshClickListener( final CommentsFragment fragment ) {
        this.fragment = fragment;
    }
}
