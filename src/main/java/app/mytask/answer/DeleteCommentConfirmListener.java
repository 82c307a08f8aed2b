/*
 * Runs when the user confirms deleting a comment. In offline mode the comment is removed from the
 * fragment at once. Otherwise a loading indicator is shown and a delete request for the comment's
 * id is queued. A DeleteCallback holding the fragment and the row position receives the result.
 */
package app.mytask.answer;

import android.content.DialogInterface;

import app.mytask.detail.ui.MyTaskDetailFragment;
import app.network.RestApiClient;
import com.bravofen.taskware.activity.mytask.MyTaskQuestionAnswerActivity;
import com.bravofen.taskware.data.res.task.TaskQuestionComment;

final class DeleteCommentConfirmListener implements DialogInterface.OnClickListener {

    private final TaskCommentsFragment fragment;
    /**
     * Row index in the comment list, passed to deleteComment or to DeleteCallback.
     */
    private final int position;
    private final TaskQuestionComment comment;

    DeleteCommentConfirmListener(final TaskCommentsFragment fragment, final int position,
                                 final TaskQuestionComment comment) {

        this.fragment = fragment;
        this.position = position;
        this.comment = comment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {

        // The static offline flag is read at the moment of confirmation, so the mode at that time
        // picks the branch.
        if (MyTaskDetailFragment.offline) {
            this.fragment.deleteComment(this.position);
        } else {
            ((MyTaskQuestionAnswerActivity) this.fragment.listener).showLoading();

            final RestApiClient restApiClient = new RestApiClient("https://task-server.example/");
            final DeleteCallback commentCallback =
                    new DeleteCallback(this.fragment,
                            this.position);
            // enqueue runs the request asynchronously; the result reaches commentCallback after
            // this method has returned.
            restApiClient.api.deleteTaskQuestionComment(this.comment.getId())
                    .enqueue(commentCallback);
        }
    }
}
