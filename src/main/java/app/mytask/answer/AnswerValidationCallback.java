/*
 * Handles the server's reply to a request that validates the answer held in
 * TaskAnswerTabFragment.currentQuestion. Both outcomes first hide the owner's loading indicator. A
 * 200 reply with a body stores the returned flag on the shared question, hides the save button
 * once the answer is valid, and opens a success dialog whose text depends on the flag. A transport
 * failure opens an error dialog that shows the throwable's message.
 */
package app.mytask.answer;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;


public class AnswerValidationCallback implements Callback<ApiResponse<Boolean>> {

    public final TaskAnswerTabFragment owner;

    public AnswerValidationCallback(final TaskAnswerTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<ApiResponse<Boolean>> call, Response<ApiResponse<Boolean>> response) {
        this.owner.listener.hideLoading();

        // A non-200 reply or an empty body leaves the question and the save button unchanged, so
        // only the loading indicator is cleared.
        if (response.code() == 200 && response.isSuccessful()) {
            if (response.body() != null) {
                TaskAnswerTabFragment.currentQuestion.setValid(response.body().getData());
                owner.binding.tvAnswerSave.setVisibility(ControlUtil.isTRUE(TaskAnswerTabFragment.currentQuestion.getValid()) ? View.GONE : View.VISIBLE);

                // Only an exact Boolean.TRUE selects the valid message; false and a null flag both
                // select the not-valid message.
                int message = Boolean.TRUE.equals(response.body().getData()) ? R.string.message_question_answer_valid : R.string.message_question_answer_not_valid;
                DialogUtil.showSuccessful(this.owner.listener, message, new DeleteQuestionConfirmListener(this, response));
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse<Boolean>> call, Throwable t) {
        this.owner.listener.hideLoading();

        DialogUtil.showError(this.owner.listener, t.getMessage()).show();
    }
}
