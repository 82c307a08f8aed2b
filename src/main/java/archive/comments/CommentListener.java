/*
 * Endless-list listener that the comments dialog installs on its list; it keeps the dialog so
 * onLoadMore can read the dialog's comment list and list view.
 */
package archive.comments;

import com.bravofen.taskware.utils.custom.listview.CommentEndlessListView;

// custom.listview.CommentEndlessListView.EndlessListener
public final class CommentListener implements CommentEndlessListView.EndlessListener {

    public final ArchiveCommentsDialog dialog;

    public CommentListener(ArchiveCommentsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onLoadMore(int page, int totalItemsCount) {
        dialog.taskComments.size();
        this.dialog.binding.lvComment.getFooterViewsCount();
    }

}
