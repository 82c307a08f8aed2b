package app.mytask.answer;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import p.d_2;
import p.f_2;
import p.u;

/**
 * Handles the validation result for the owner fragment. Both paths hide progress first.
 */
public class AnswerValidationCallback implements f_2<ApiResponse<Boolean>> {

    public final TaskAnswerTabFragment owner;

    public AnswerValidationCallback(final TaskAnswerTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(d_2<ApiResponse<Boolean>> call, u<ApiResponse<Boolean>> response) {
        this.owner.listener.hideLoading();

        if (response.a.p == 200 && response.a()) {
            if (response.b != null) {
                TaskAnswerTabFragment.currentQuestion.setValid(response.b.getData());
                // Once the answer is marked valid, the Save button is hidden.
                owner.binding.tvAnswerSave.setVisibility(ControlUtil.isTRUE(TaskAnswerTabFragment.currentQuestion.getValid()) ? View.GONE : View.VISIBLE);

                // The dialog text follows the returned flag. The same response goes to the confirm
                // listener.
                int message = response.b.getData() ? R.string.message_question_answer_valid : R.string.message_question_answer_not_valid;
                DialogUtil.showSuccessful(this.owner.listener, message, new DeleteQuestionConfirmListener(this, response));
            }
        }
    }

    @Override
    public void b(d_2<ApiResponse<Boolean>> call, Throwable t) {
        this.owner.listener.hideLoading();

        DialogUtil.showError(this.owner.listener, t.getMessage()).show();
    }
}
