/*
 * Connects the endless comment list's load-more event to CommentsFragment.loadComments, which
 * refetches every comment; the page and item count are not used.
 */
package mytask.comments;

import com.bravofen.taskware.utils.custom.listview.CommentEndlessListView;

import app.mytask.detail.ui.MyTaskDetailFragment;

public final class CommentLoadMoreListener implements CommentEndlessListView.EndlessListener {
    
    public final CommentsFragment fragment;
    
    @Override
    public final void onLoadMore(final int page, int totalItemsCount) {

        // Offline, reaching the end of the list does nothing.
        if( ! MyTaskDetailFragment.offline ) fragment.loadComments();

    }

    public CommentLoadMoreListener( final CommentsFragment fragment ) {
        this.fragment = fragment;
    }
}
