/*
 * Handles the reply to deleting the comment at a given list position in TaskCommentsFragment,
 * hiding the loading indicator on every outcome.
 */
package app.mytask.answer;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import com.bravofen.taskware.activity.mytask.MyTaskQuestionAnswerActivity;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import java.util.UUID;

import app.util.log.ErrorReporter;

public class DeleteCallback implements Callback<ApiResponse<UUID>> {

    public final TaskCommentsFragment fragment;
    public final int position;

    public DeleteCallback(TaskCommentsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResponse(Call<ApiResponse<UUID>> call, Response<ApiResponse<UUID>> response) {
        ((MyTaskQuestionAnswerActivity)fragment.listener).hideLoading();
        int code = response.code();
        // Only 204 removes the comment locally, by the position captured at construction; any
        // other code shows an error and logs the response message.
        if (code == 204) {
            fragment.deleteComment(position);
        } else {
            DialogUtil.showError(fragment.listener, code);
            ErrorReporter.logError(fragment.TAG, response.message());
        }
    }

    @Override
    public void onFailure(Call<ApiResponse<UUID>> call, Throwable t) {
        ((MyTaskQuestionAnswerActivity)fragment.listener).hideLoading();
        DialogUtil.showError(fragment.listener, t.getMessage());
    }
}
