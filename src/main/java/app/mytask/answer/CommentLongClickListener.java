/*
 * Handles a long press on a comment row. It looks up the comment at that row in the current
 * question's comment list and builds a confirmation message from the comment's opening characters.
 * It then shows a yes/no dialog whose confirm handler receives the fragment, the row and the
 * comment.
 */
package app.mytask.answer;

import android.view.View;
import android.widget.AdapterView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.task.TaskQuestionComment;
import com.bravofen.taskware.utils.commons.DialogUtil;

final class CommentLongClickListener implements AdapterView.OnItemLongClickListener {

    private final TaskCommentsFragment fragment;

    CommentLongClickListener(final TaskCommentsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        // The row position indexes getComments() directly, so the list on screen must keep the
        // same order as the question's comments.
        final TaskQuestionComment comment =
                TaskAnswerTabFragment.currentQuestion.getComments().get(position);
        // Math.min keeps substring in range: a 4-character comment is used whole, a 25-character
        // one gives its first 10 characters.
        final String msg = fragment.getString(
                R.string.message_comment_delete,
                comment.getComment().substring(0,
                        Math.min(comment.getComment().length(),
                                10))
        );
        DialogUtil.showYesNoSelection(this.fragment.listener,
                R.drawable.ic_24dp_restore_from_trash,
                R.string.confirmation,
                msg,
                new DeleteCommentConfirmListener(this.fragment, position, comment)
        );
        // Returning false tells the AdapterView the long press was not consumed.
        return false;
    }
}
