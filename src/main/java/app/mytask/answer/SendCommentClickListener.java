/*
 * Sends the text typed in the comment box as a new comment on the current question. It acts only
 * when AppUtils.allowAction() permits, and it shows a not-authorized warning when the user's
 * authorizations do not allow adding. In offline mode the comment is added locally with a random
 * UUID and the current date. Online, a DTO with the text, the employee id and the question id is
 * posted while a loading indicator shows, and CommentCallback receives the reply.
 */
package app.mytask.answer;

import android.view.View;

import app.auth.SettingsPrefs;
import app.network.query.AppUtils;
import app.network.RestApiClient;
import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.mytask.MyTaskQuestionAnswerActivity;
import com.bravofen.taskware.data.req.task.TaskQuestionCommentDTO;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.utils.commons.DialogUtil;
import app.mytask.detail.ui.MyTaskDetailFragment;

import java.util.Date;
import java.util.UUID;

final class SendCommentClickListener implements View.OnClickListener {

    private final TaskCommentsFragment fragment;

    SendCommentClickListener(final TaskCommentsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {

        if (AppUtils.allowAction()) {
            // The value from getAstq() is what is checked for add rights; a false result goes to
            // the warning branch.
            if (Authorizations.isAdd(
                    ((MyTaskQuestionAnswerActivity) this.fragment.listener)
                            .authorizations.getAstq())) {
                final String comment = this.fragment.binding.etComment.getText().toString();
                // An empty box does nothing and shows no warning. A box holding only spaces is not
                // empty, so it is sent as typed.
                if (!comment.isEmpty()) {
                    if (MyTaskDetailFragment.offline) {
                        // The id is generated locally with a random UUID because no request is
                        // made offline.
                        this.fragment.addComment(UUID.randomUUID().toString(), comment, new Date());
                    } else {
                        final TaskQuestionCommentDTO taskQuestionCommentDTO =
                                new TaskQuestionCommentDTO();
                        taskQuestionCommentDTO.setComment(comment);
                        // The employee id is read from secure preferences on every send.
                        taskQuestionCommentDTO.setEmployee(
                                SettingsPrefs.getSecureString("employeeId"));
                        taskQuestionCommentDTO.setTaskQuestion(TaskAnswerTabFragment.currentQuestion.getId());
                        ((MyTaskQuestionAnswerActivity)
                                this.fragment.listener).showLoading();

                        final RestApiClient restApiClient =
                                new RestApiClient("https://task-server.example/");
                        final CommentCallback addCommentCallback =
                                new CommentCallback(this.fragment);
                        // The request runs asynchronously; its result reaches addCommentCallback
                        // after this method has returned.
                        restApiClient.api.createTaskQuestionComment(taskQuestionCommentDTO)
                                .enqueue(addCommentCallback);
                    }
                }
            } else {
                // The warning is shown only when add rights are missing; a false allowAction()
                // shows nothing.
                DialogUtil.showWarning(this.fragment.listener,
                        R.string.message_not_authorized);
            }
        }
    }
}
