/*
 * Handles the reply to posting a comment for TaskCommentsFragment. The loading indicator is hidden
 * first, a 201 reply with a body adds the returned comment to the fragment, and every other
 * outcome shows an error dialog.
 */
package app.mytask.answer;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.mytask.MyTaskQuestionAnswerActivity;
import com.bravofen.taskware.data.entity.TaskQuestionCommentRES;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import java.util.Date;


public class CommentCallback implements Callback<ApiResponse<TaskQuestionCommentRES>> {

    public final TaskCommentsFragment fragment;

    public CommentCallback(TaskCommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ApiResponse<TaskQuestionCommentRES>> call, Response<ApiResponse<TaskQuestionCommentRES>> response) {
        ((MyTaskQuestionAnswerActivity)fragment.listener).hideLoading();
        int code = response.code();

        // Only 201 counts as success; any other code, 200 included, shows the server error string
        // with the code filled in.
        if (code == 201) {
            if (response.body() != null) {
                try {
                    TaskQuestionCommentRES resComment = response.body().getData();
                    Date date = new Date();
                    // The response timestamp is parsed as epoch milliseconds. A non-numeric
                    // timestamp or missing data throws, and the catch shows the exception message
                    // instead of adding the comment.
                    date.setTime(Long.parseLong(response.body().getTimestamp()));
                    fragment.addComment(resComment.getId(), resComment.getComment(), date);
                } catch (Exception e) {
                    DialogUtil.showError(fragment.listener, e.getMessage(),
                            (dialog, which) -> { });
                }
            } else {
                DialogUtil.showError(fragment.listener, fragment.TAG + " Body bo\u015f",
                        (dialog, which) -> { });
            }
        } else {
            DialogUtil.showError(fragment.listener, fragment.getString(
                    R.string.server_doesnt_respond_please_again_try, code));
        }
    }

    @Override
    public void onFailure(Call<ApiResponse<TaskQuestionCommentRES>> call, Throwable t) {
        ((MyTaskQuestionAnswerActivity)fragment.listener).hideLoading();
        DialogUtil.showError(fragment.listener, t.getMessage());
    }
}
